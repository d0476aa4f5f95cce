/*
 * Holds the views of activity_best_selling that are found by id. mapBindings scans the layout into
 * three slots, with the root in slot 0 and the toolbar and navigation host in slots 1 and 2. The
 * dirty-flag methods keep the binding cycle working even though there are no variables or
 * expressions to bind.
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

/** activity_best_selling's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class ActivityBestSellingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the views whose ids are listed here get slots. sIncludes is null because no
        // included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_best_selling, 1);
        sViewsWithIds.put(R.id.nav_host_best_selling, 2);
    }

    @NonNull
    public final com.dorleza.customers.ui.views.CenteredTitleToolbar toolbarBestSelling;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostBestSelling;
    private long mDirtyFlags = -1L;

    public ActivityBestSellingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBestSellingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarBestSelling = (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1];
        this.navHostBestSelling = (androidx.fragment.app.FragmentContainerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // setRootTag links this binding to its root view so that the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind. executeBindings then only clears the
        // bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag there is. With no variables it stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
