/*
 * Wraps an inflated layout root and keeps its toolbar and fragment container, found by id, as
 * typed final fields. The base binding's invalidate-and-bind cycle is kept, but the bind step only
 * lowers the dirty flag.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** activity_wish_list's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class ActivityWishListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root takes slot 0 and these ids take 1 and 2, giving the array length 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_host_wishList, 2);
    }

    @NonNull
    public final com.dorleza.customers.ui.views.CenteredTitleToolbar toolbar;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostWishList;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityWishListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWishListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so the base class attaches no listeners.
        super(bindingComponent, root, 0);
        this.toolbar = (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1];
        this.navHostWishList = (androidx.fragment.app.FragmentContainerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1, the one flag, meaning a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // No variables exist, so clearing the flags under the lock completes the pass.
            mDirtyFlags = 0;
        }
    }
}
