/*
 * Wraps an inflated layout root and keeps its toolbar and fragment container, found by id, as
 * typed final fields. It follows the base binding's dirty-flag cycle with a bind step that only
 * resets the flags.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** container_offers's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class ContainerOffersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and these ids fill slots 1 and 2, so the array has 3 entries.
        sViewsWithIds.put(R.id.toolbar_offers, 1);
        sViewsWithIds.put(R.id.nav_host_offers, 2);
    }

    @NonNull
    public final com.dorleza.customers.ui.views.CenteredTitleToolbar toolbarOffers;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostOffers;
    /**
     * -1L marks every bit, so a bind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ContainerOffersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are declared to the base class.
        super(bindingComponent, root, 0);
        this.toolbarOffers = (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1];
        this.navHostOffers = (androidx.fragment.app.FragmentContainerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass, which will just clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and it means a full rebind.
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
            // With nothing bound, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
