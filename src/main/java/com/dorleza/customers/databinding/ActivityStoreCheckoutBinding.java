/*
 * Wraps an inflated layout root and exposes four views found by id as typed final fields: a
 * toolbar, a shipment count text view, a frame layout and a fragment container. The base binding's
 * rebind cycle runs, but this class binds no values. Its bind step takes the dirty flags under the
 * lock and clears them.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** activity_store_checkout's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class ActivityStoreCheckoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow the root in slot 0, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.shipmentCount, 2);
        sViewsWithIds.put(R.id.cartShipmentView, 3);
        sViewsWithIds.put(R.id.nav_host_store_checkout, 4);
    }

    @NonNull
    public final com.dorleza.customers.ui.views.CenteredTitleToolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shipmentCount;
    @NonNull
    public final android.widget.FrameLayout cartShipmentView;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostStoreCheckout;
    /**
     * -1L sets all bits, so a bind is reported as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ActivityStoreCheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityStoreCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.toolbar = (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1];
        this.shipmentCount = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // A view with id cartShipmentView that is not a FrameLayout makes this cast throw while
        // the binding is built.
        this.cartShipmentView = (android.widget.FrameLayout) bindings[3];
        this.navHostStoreCheckout = (androidx.fragment.app.FragmentContainerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the single full-rebind bit before requestRebind schedules a
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a concurrent invalidateAll
        // either happens before the clear or raises the flag again afterward.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
