/*
 * Binds a MainStoreOrderModel to an order-detail layout and manages seven nested bindings pulled
 * in through included layouts. mapBindings builds 17 slots from sIncludes and sViewsWithIds, and
 * the constructor registers the nested bindings as contained children. After that,
 * setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings each fan out to all
 * seven. setOrder stores the model and raises dirty bit 128, and invalidateAll sets bit 256.
 * executeBindings recomputes from the order when either bit is in its snapshot, updates the
 * shipment alert visibility, the note text and the actions layout, then runs the children's
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorleza.customers.data.models.MainStoreOrderModel;

public class OrderDetailBinding extends FragmentStoreOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 17 slots as the mapBindings call below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 0 hosts three includes placed at slots 4, 5 and 10, and slot 1 hosts four at slots
        // 6 to 9; each name, slot and layout resource share a position across the three arrays, so
        // they change together.
        sIncludes.setIncludes(0, new String[]{"alert_shipments_count_view", "order_invoice_shipment_view", "store_order_help_layout"},
                new int[]{4, 5, 10},
                new int[]{R.layout.alert_shipments_count_view, R.layout.order_invoice_shipment_view,
                R.layout.store_order_help_layout});
        sIncludes.setIncludes(1, new String[]{"order_id_view", "delivery_address_layout", "paid_by_view",
                "order_details_delivery_option_layout"}, new int[]{6, 7, 8, 9},
                new int[]{R.layout.order_id_view, R.layout.delivery_address_layout, R.layout.paid_by_view,
                R.layout.order_details_delivery_option_layout});
        // Plain views with ids take slots 11 to 16; slots 2 and 3 have no entry and are found by
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deliveryAddressSeparator, 14);
        sViewsWithIds.put(R.id.orderNumberSeparator, 13);
        sViewsWithIds.put(R.id.paidBySeparator, 15);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.shipmentsRecycler, 16);
        sViewsWithIds.put(R.id.toolbarOrderDetail, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes,
                sViewsWithIds));
    }
    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 10 arrive as binding objects rather than views because mapBindings creates a
        // binding for each included layout; the order must follow the parent constructor's
        // parameters.
        super(bindingComponent, root, 7
            // views
                , (AlertShipmentsCountViewBinding) bindings[4]
                , (ImageTextItemBinding) bindings[7]
                , (android.view.View) bindings[14]
                , (OrderDetailsDeliveryOptionLayoutBinding) bindings[9]
                , (FrameLayoutBinding) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (OrderInvoiceShipmentViewBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (OrderIdViewBinding) bindings[6]
                , (android.view.View) bindings[13]
                , (IconTitleValueBinding) bindings[8]
                , (android.view.View) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[11]
        );
        // setContainedBinding makes this binding the parent of each child, so a child's rebind
        // request is routed through this one.
        setContainedBinding(this.statusItem);
        setContainedBinding(this.totalItem);
        setContainedBinding(this.deliveryItem);
        setContainedBinding(this.paymentItem);
        // Slot 1 is the ConstraintLayout hosting four includes; slot 0 went to the parent above.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // Clears the tags mapBindings used to find these views.
        this.noteText.setTag(null);
        setContainedBinding(this.itemsContainer);
        this.actionsLayout.setTag(null);
        setContainedBinding(this.guidelineItem);
        setContainedBinding(this.priceItem);
        this.contentLayout.setTag(null);
        // root layout
        setRootTag(root);

        // Sets bit 256 and invalidates every child, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child holds its own owner, so all seven get the same one as this binding.
        this.statusItem.setLifecycleOwner(lifecycleOwner);
        this.itemsContainer.setLifecycleOwner(lifecycleOwner);
        this.guidelineItem.setLifecycleOwner(lifecycleOwner);
        this.totalItem.setLifecycleOwner(lifecycleOwner);
        this.priceItem.setLifecycleOwner(lifecycleOwner);
        this.deliveryItem.setLifecycleOwner(lifecycleOwner);
        this.paymentItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOrder(@Nullable MainStoreOrderModel order) {
        this.order = order;
        synchronized (this) {
            // OR keeps any other pending bit, such as 256 from invalidateAll.
            mDirtyFlags |= 128L;
        }
        // Reports property id 51 to observers before scheduling the rebind.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setOrder during the pass raises a fresh bit and
        // schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // aliases
        MainStoreOrderModel order = this.order;
        java.lang.String orderOrderDetails = null;
        int orderNumberOfShipments = 0;
        boolean orderOrderDetailsNotNull = false;
        boolean orderOrderDetailsNull = false;
        boolean orderNumberOfShipmentsGreaterThanOne = false;
        int orderDetailsLayoutVisibility = 0;
        int alertShipmentsCountVisibility = 0;
        String orderDetailsTextValue = null;

        // setters
        boolean databinding = (dirtyFlags & 384) != 0;
        // 384 is 128 (setOrder) plus 256 (invalidateAll), so either one recomputes all three
        // values; after invalidateAll the snapshot is 256, and 256 & 384 is 256.
        if (databinding) {
            // A null order leaves details null and shipments 0, so the alert and actions layout
            // end up GONE and the note shows a single space.
            if (order != null) {
                // order.orderDetails
                orderOrderDetails = order.getOrderDetails();
                // order.numberOfShipments
                orderNumberOfShipments = order.getNumberOfShipments();
            }
            // order.orderDetails != null
            orderOrderDetailsNotNull = (orderOrderDetails) != (null);
            // order.orderDetails == null
            orderOrderDetailsNull = (orderOrderDetails) == (null);
            // order.numberOfShipments > 1
            orderNumberOfShipmentsGreaterThanOne = (orderNumberOfShipments) > (1);
            if ((dirtyFlags & 384) != 0) {
                if (orderOrderDetailsNotNull) {
                    dirtyFlags |= 1024L;
                }
                else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 384) != 0) {
                if (orderOrderDetailsNull) {
                    dirtyFlags |= 16384L;
                }
                else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 384) != 0) {
                if (orderNumberOfShipmentsGreaterThanOne) {
                    dirtyFlags |= 4096L;
                }
                else {
                    dirtyFlags |= 2048L;
                }
            }

            // order.orderDetails != null ? android.view.View.VISIBLE : android.view.View.GONE
            orderDetailsLayoutVisibility = ((orderOrderDetailsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // order.numberOfShipments > 1 ? android.view.View.VISIBLE : android.view.View.GONE
            alertShipmentsCountVisibility = ((orderNumberOfShipmentsGreaterThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 384) != 0) {
            // order.orderDetails == null ? " " : order.orderDetails
            orderDetailsTextValue = ((orderOrderDetailsNull) ? " " : orderOrderDetails);
        }
        // Example: three shipments and a note make the alert and the actions layout VISIBLE and
        // show the note; exactly one shipment keeps the alert GONE, as the test is strictly
        // greater than 1.
        if ((dirtyFlags & 384) != 0) {
            // order.numberOfShipments > 1 ? android.view.View.VISIBLE : android.view.View.GONE
            statusItem.getRoot().setVisibility(alertShipmentsCountVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            TextViewBindingAdapter.setText(this.noteText, orderDetailsTextValue);
            // order.orderDetails != null ? android.view.View.VISIBLE : android.view.View.GONE
            this.actionsLayout.setVisibility(orderDetailsLayoutVisibility);
        }
        // Children run their pending bindings on every pass, even when this binding's own bits
        // were clear.
        ViewDataBinding.executeBindingsOn(statusItem);
        ViewDataBinding.executeBindingsOn(itemsContainer);
        ViewDataBinding.executeBindingsOn(guidelineItem);
        ViewDataBinding.executeBindingsOn(totalItem);
        ViewDataBinding.executeBindingsOn(priceItem);
        ViewDataBinding.executeBindingsOn(deliveryItem);
        ViewDataBinding.executeBindingsOn(paymentItem);
    }

    //region binding methods

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or any child has work; the first true ends the
        // checks.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (statusItem.hasPendingBindings()) {
            return true;
        }
        if (itemsContainer.hasPendingBindings()) {
            return true;
        }
        if (guidelineItem.hasPendingBindings()) {
            return true;
        }
        if (totalItem.hasPendingBindings()) {
            return true;
        }
        if (priceItem.hasPendingBindings()) {
            return true;
        }
        if (deliveryItem.hasPendingBindings()) {
            return true;
        }
        if (paymentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment also drops a pending 128, which is harmless because 256 triggers the same
            // recompute.
            mDirtyFlags = 256L;
        }
        statusItem.invalidateAll();
        itemsContainer.invalidateAll();
        guidelineItem.invalidateAll();
        totalItem.invalidateAll();
        priceItem.invalidateAll();
        deliveryItem.invalidateAll();
        paymentItem.invalidateAll();
        // One request serves the whole tree, since the children are contained in this binding.
        requestRebind();
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so a generic setVariable call never reaches setOrder.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never causes a rebind.
        return false;
    }
}
