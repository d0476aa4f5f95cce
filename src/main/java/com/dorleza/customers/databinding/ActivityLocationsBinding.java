/*
 * Takes an inflated layout root, looks up a search field, a toolbar and a fragment container by
 * id, and keeps them as typed final fields. The base binding's rebind cycle is kept, but the bind
 * step has nothing to write, so it only resets the dirty flags.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** activity_locations's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class ActivityLocationsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is a slot in the bindings array. Slot 0 is the root, which is why three ids
        // give the length 4 passed to mapBindings.
        sViewsWithIds.put(R.id.searchEditText, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nav_host_locations, 3);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;
    @NonNull
    public final com.dorleza.customers.ui.views.CenteredTitleToolbar toolbar;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostLocations;
    /**
     * -1L sets every bit, so the binding counts as pending from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLocationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.searchEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.toolbar = (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[2];
        this.navHostLocations = (androidx.fragment.app.FragmentContainerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings take when they
            // write the flags.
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
            // Resetting to 0 is all the binding does, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
