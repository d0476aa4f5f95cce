/*
 * Wraps an inflated layout root, finds three views by their ids in one tree walk, and exposes them
 * as typed final fields. The base binding's dirty-flag cycle still runs. Construction marks the
 * binding dirty and requests a rebind, and the later executeBindings only clears the flags,
 * because no value is written into any view.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

/** activity_brands's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class ActivityBrandsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids start at 1 and the array length passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset, 1);
        sViewsWithIds.put(R.id.toolbar_brands, 2);
        sViewsWithIds.put(R.id.nav_host_brands, 3);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reset;
    @NonNull
    public final com.dorleza.customers.ui.views.CenteredTitleToolbar toolbarBrands;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostBrands;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityBrandsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBrandsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the view with id reset is not an AppCompatTextView, this cast throws
        // ClassCastException while the binding is being built.
        this.reset = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.toolbarBrands = (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[2];
        this.navHostBrands = (androidx.fragment.app.FragmentContainerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses and stands for a full rebind. requestRebind
            // then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only delegates to the base class. Nothing here is a LiveData or an observable field, so
        // the owner has no effect in this class.
        super.setLifecycleOwner(lifecycleOwner);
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
            // Clearing the flags is the whole bind step: with no variables, nothing is copied into
            // the views.
            mDirtyFlags = 0;
        }
    }
}
