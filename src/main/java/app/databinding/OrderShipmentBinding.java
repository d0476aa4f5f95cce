/*
 * Binds a shipment row that nests three other bindings, two of them included in a FrameLayout and
 * one directly in the root, and shows the seller name from an OrderShipmentModel. setOrderShipment
 * stores the model, marks bit 0x8 and requests a rebind. executeBindings then copies the name into
 * dateText and runs each nested binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach all three nested bindings, so the whole tree is refreshed, polled
 * and scoped together.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.OrderShipmentModel;

public class OrderShipmentBinding extends OrderShipmentItemBinding {

    /**
     * -1L marks every bit dirty; invalidateAll then sets it to 0x10, which the 0x18 mask in
     * executeBindings still matches.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 16 equals the slot count passed to mapBindings: slot 0 is the root and ids run
        // up to slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The layout included at slot 5 sits directly in the root view; the two at slots 3 and 4
        // sit inside the view at slot 2, which is cast to FrameLayout below.
        sIncludes.setIncludes(0, new String[] {"payment_summary_layout"}, new int[] {5}, new int[] {R.layout.payment_summary_layout});
        sIncludes.setIncludes(2, new String[] {"waffar_order_tracking_layout", "now_order_tracking_layout"}, new int[] {3, 4}, new int[] {R.layout.waffar_order_tracking_layout, R.layout.now_order_tracking_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.sellerImage, 7);
        sViewsWithIds.put(R.id.shipmentsTitle, 8);
        sViewsWithIds.put(R.id.countSeparator, 9);
        sViewsWithIds.put(R.id.shipmentsItemsTitle, 10);
        sViewsWithIds.put(R.id.rvItems, 11);
        sViewsWithIds.put(R.id.itemsSeparator, 12);
        sViewsWithIds.put(R.id.tvRemovedItems, 13);
        sViewsWithIds.put(R.id.rvRemovedItems, 14);
        sViewsWithIds.put(R.id.removedItemsSeparator, 15);
    }

    public OrderShipmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    private OrderShipmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slots 3, 4 and 5 arrive as the nested binding objects that mapBindings created for the
        // included layouts, which is why they are cast to binding types rather than views.
        super(bindingComponent, root, 3
                      , (android.view.View) bindings[9]
                      , (android.view.View) bindings[6]
                      , (android.view.View) bindings[12]
                      , (NowOrderTrackingBinding) bindings[4]
                      , (android.widget.FrameLayout) bindings[2]
                      , (ProductListBinding) bindings[5]
                      , (android.view.View) bindings[15]
                      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                      , (android.widget.TextView) bindings[1]
                      , (android.widget.TextView) bindings[10]
                      , (android.widget.TextView) bindings[8]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                      , (OrderStateBinding) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering a nested binding as contained routes its rebind requests through this
        // binding. Its bindings are still run explicitly at the end of executeBindings.
        setContainedBinding(this.header);
        this.detailsFrame.setTag(null);
        setContainedBinding(this.itemsList);
        this.dateText.setTag(null);
        setContainedBinding(this.actions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding is given the same owner explicitly, so that all three follow the
        // lifecycle set on this binding.
        actions.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        itemsList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOrderShipment(OrderShipmentModel orderShipment) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mOrderShipment = orderShipment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 62 is the property id passed to this binding's observers; the rebind request that
        // follows schedules executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderShipmentModel orderShipment = this.mOrderShipment;
        final java.lang.String orderShipmentSellerNameGetSellerName;
        // 0x18 covers both the setter bit 0x8 and the invalidateAll bit 0x10; for example, flags
        // of 0x8 give 0x8 & 0x18 = 0x8, so the name is read, while flags of 0 skip both blocks.
        if ((dirtyFlags & 0x18L) != 0) {
            if (orderShipment != null) {
                // read orderShipment.getSellerName()
                orderShipmentSellerNameGetSellerName = orderShipment.getSellerName();
            } else {
                // A null model yields null text rather than a skipped update, so clearing the
                // model also clears dateText.
                orderShipmentSellerNameGetSellerName = null;
            }
        } else {
            orderShipmentSellerNameGetSellerName = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, orderShipmentSellerNameGetSellerName);
        }
        // The nested bindings run after this binding's own update, in the order actions, header,
        // itemsList.
        executeBindingsOn(actions);
        executeBindingsOn(header);
        executeBindingsOn(itemsList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any nested binding counts as pending for this one; the checks stop
        // at the first one that returns true.
        if (actions.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (itemsList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated first, so the single rebind requested below covers
        // them as well.
        actions.invalidateAll();
        header.invalidateAll();
        itemsList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled here, so the model can be supplied only through
        // setOrderShipment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
