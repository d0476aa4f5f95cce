/*
 * Binds an order details screen from two variables, an order id string and an order details
 * object, and keeps nine included child layouts in step with it. setOrderId and setOrderDetails
 * store their value, set their dirty bit (0x200 and 0x400) and schedule a pass, while
 * invalidateAll sets 0x800 and also invalidates every child. executeBindings rebuilds the shipment
 * line and the delivery note section only for the bits that are set, then runs each child's
 * pending bindings. hasPendingBindings and setLifecycleOwner reach the same nine children in the
 * same way.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetailsData;
import com.dorleza.customers.ui.views.CenteredTitleToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderDetailsBinding extends PelreVoOrderBinding {

    /**
     * Sets up 27 slots. Each setIncludes call gives the slot of the parent view, the names of the
     * included layouts, the slots their bindings will occupy and their layout ids. For example,
     * the four layouts inside slot 1 land in slots 7 to 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    static {
        sIncludes.setIncludes(1, new String[]{"order_id_view", "delivery_address_layout", "paid_by_view", "order_details_delivery_option_layout"}, new int[]{7, 8, 9, 10},
                new int[]{R.layout.order_id_view, R.layout.delivery_address_layout, R.layout.paid_by_view, R.layout.order_details_delivery_option_layout});

        sIncludes.setIncludes(5, new String[]{"removed_items_waffar_plus", "one_time_attachments_layout", "monthly_price_alert_layout", "payment_summary_layout"}, new int[]{12, 13, 14, 15},
                new int[]{R.layout.removed_items_waffar_plus, R.layout.one_time_attachments_layout, R.layout.monthly_price_alert_layout, R.layout.payment_summary_layout});

        // The tracking layout is included inside slot 6, the FrameLayout passed to the parent
        // constructor, and its binding takes slot 11.
        sIncludes.setIncludes(6, new String[]{"plus_order_tracking_layout"}, new int[]{11}, new int[]{R.layout.plus_order_tracking_layout});
    }

    /**
     * Plain views found by id take slots 16 to 26, after every included binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarOrderDetail, 16);
        sViewsWithIds.put(R.id.orderNumberSeparator, 17);
        sViewsWithIds.put(R.id.deliveryAddressSeparator, 18);
        sViewsWithIds.put(R.id.paidBySeparator, 19);
        sViewsWithIds.put(R.id.tvItems, 20);
        sViewsWithIds.put(R.id.rvItems, 21);
        sViewsWithIds.put(R.id.dividerItems, 22);
        sViewsWithIds.put(R.id.dividerAttachments, 23);
        sViewsWithIds.put(R.id.dividerPrice, 24);
        sViewsWithIds.put(R.id.helpLayout, 25);
        sViewsWithIds.put(R.id.helpButton, 26);
    }

    /**
     * Slot 5, which holds the four includes at slots 12 to 15.
     */
    private final LinearLayout footerLayout;

    /**
     * Slot 1, which holds the four includes at slots 7 to 10.
     */
    private final ConstraintLayout contentLayout;

    private long mDirtyFlags = -1L;

    // bind
    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts appear in the array as their child binding objects, so those slots are
        // cast to binding types rather than to views.
        super(bindingComponent, root, 9
                , (RecyclerImageTextBinding) bindings[13]
                , (ImageTextItemBinding) bindings[8]
                , (View) bindings[18]
                , (OrderDetailsDeliveryOptionLayoutBinding) bindings[10]
                , (View) bindings[23]
                , (View) bindings[22]
                , (View) bindings[24]
                , (AppCompatButton) bindings[26]
                , (FrameLayout) bindings[25]
                , (LabelBinding) bindings[14]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (OrderIdViewBinding) bindings[7]
                , (View) bindings[17]
                , (FrameLayout) bindings[6]
                , (IconTitleValueBinding) bindings[9]
                , (View) bindings[19]
                , (ProductListBinding) bindings[15]
                , (PlusOrderTrackingLayoutBinding) bindings[11]
                , (RemovedItemsPelreVoBinding) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[4]
                , (CenteredTitleToolbar) bindings[16]
                , (TextView) bindings[20]
        );
        // Registers each included binding with this one, so a rebind request from a child is
        // routed through this binding.
        setContainedBinding(fab);
        setContainedBinding(headerBinding);
        setContainedBinding(statusBinding);

        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);

        footerLayout = (LinearLayout) bindings[5];
        footerLayout.setTag(null);

        setContainedBinding(itemsBinding);

        titleText.setTag(null);
        summarySection.setTag(null);

        setContainedBinding(addressBinding);

        bottomContainer.setTag(null);

        setContainedBinding(paymentBinding);
        setContainedBinding(trackingBinding);
        setContainedBinding(helpBinding);
        setContainedBinding(reviewBinding);

        root.setTag(null);
        dateText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all nine child bindings, so lifecycle-aware values inside them
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        addressBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        paymentBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        helpBinding.setLifecycleOwner(lifecycleOwner);
        reviewBinding.setLifecycleOwner(lifecycleOwner);
        fab.setLifecycleOwner(lifecycleOwner);
        itemsBinding.setLifecycleOwner(lifecycleOwner);
        trackingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOrderDetails(PelreVoOrderDetailsData value) {
        this.orderDetails = value;
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        // Notifies observers with property id 52, then schedules a pass instead of writing the
        // views now.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setOrderId(String value) {
        this.orderId = value;
        synchronized (this) {
            mDirtyFlags |= 512;
        }
        // Notifies observers with property id 54. Only the shipment line depends on this bit.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads both variables once, so every expression in this pass uses the same values.
        String androidxDatabindingViewDataBindingSafeUnboxOrderId = orderId;
        PelreVoOrderDetailsData orderDetailsValue = this.orderDetails;
        boolean orderDetailsDeliveryNoteEmpty = false;
        boolean orderDetailsDeliveryNoteEmptyViewGONEViewVISIBLE = false;
        String dateTextR1B85R7StringShipmentByOrderId = null;
        String orderDetailsDeliveryNote = null;
        int deliveryNoteLayoutRootAndroidVisibilityViewGONEViewVISIBLE = 0;

        // 0xa00 is 0x800 | 0x200, so this runs on invalidateAll or a new order id. For example, an
        // orderId of "123" yields the shipment_by string followed by "123". A null orderId is
        // appended as the text "null" by Java string concatenation.
        if ((dirtyFlags & 0xa00) != 0) {
            dateTextR1B85R7StringShipmentByOrderId = dateText.getResources().getString(R.string.shipment_by) + androidxDatabindingViewDataBindingSafeUnboxOrderId;
        }

        // 0xc00 is 0x800 | 0x400, so this runs on invalidateAll or new order details. A null
        // details object, or a null or empty note, makes isEmpty true, which hides summarySection
        // with View.GONE; any other note shows it.
        if ((dirtyFlags & 0xc00) != 0) {
            if (orderDetailsValue != null) {
                orderDetailsDeliveryNote = orderDetailsValue.getDeliveryNote();
            }
            orderDetailsDeliveryNoteEmpty = TextUtils.isEmpty(orderDetailsDeliveryNote);
            if ((dirtyFlags & 0xc00) != 0) {
                if (orderDetailsDeliveryNoteEmpty) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            orderDetailsDeliveryNoteEmptyViewGONEViewVISIBLE = orderDetailsDeliveryNoteEmpty;
            deliveryNoteLayoutRootAndroidVisibilityViewGONEViewVISIBLE = orderDetailsDeliveryNoteEmptyViewGONEViewVISIBLE
                    ? View.GONE
                    : View.VISIBLE;
        }

        if ((dirtyFlags & 0xc00) != 0) {
            // titleText receives the note even when it is null or empty; in that case its section
            // is hidden.
            TextViewBindingAdapter.setText(titleText, orderDetailsDeliveryNote);
            summarySection.setVisibility(deliveryNoteLayoutRootAndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa00) != 0) {
            TextViewBindingAdapter.setText(dateText, dateTextR1B85R7StringShipmentByOrderId);
        }

        // The children run after this binding's own views and within the same pass, so pending
        // work in every included layout is flushed together with this one.
        ViewDataBinding.executeBindingsOn(addressBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(paymentBinding);
        ViewDataBinding.executeBindingsOn(statusBinding);
        ViewDataBinding.executeBindingsOn(helpBinding);
        ViewDataBinding.executeBindingsOn(reviewBinding);
        ViewDataBinding.executeBindingsOn(fab);
        ViewDataBinding.executeBindingsOn(itemsBinding);
        ViewDataBinding.executeBindingsOn(trackingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the nine children is dirty. It checks its
        // own flags first, under the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (addressBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (paymentBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (helpBinding.hasPendingBindings()) {
            return true;
        }
        if (reviewBinding.hasPendingBindings()) {
            return true;
        }
        if (fab.hasPendingBindings()) {
            return true;
        }
        if (itemsBinding.hasPendingBindings()) {
            return true;
        }
        if (trackingBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2048 replaces any pending 0x200 or 0x400 bit. Nothing is lost, because
            // 0x800 is in both masks, so both sections are recomputed.
            mDirtyFlags = 2048;
        }

        addressBinding.invalidateAll();
        headerBinding.invalidateAll();
        paymentBinding.invalidateAll();
        statusBinding.invalidateAll();
        helpBinding.invalidateAll();
        reviewBinding.invalidateAll();
        fab.invalidateAll();
        itemsBinding.invalidateAll();
        trackingBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the two variables can only be set through their typed
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
