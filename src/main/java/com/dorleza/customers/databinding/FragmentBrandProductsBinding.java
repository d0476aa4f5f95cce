/*
 * Gives typed access to a plain view, a RecyclerView and an included empty-products layout whose
 * own binding is nested inside this one. mapBindings fills four slots: the root in 0, the
 * include's LegacyEmptyProductsViewBinding in 1, and the two ID-keyed views in 2 and 3.
 * Invalidation, pending checks, the lifecycle owner and binding execution are each passed on to
 * the nested binding, so the include refreshes whenever this binding does.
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

/** fragment_brand_products's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class FragmentBrandProductsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 4 is the slot count. setIncludes(0, ...) places the one include under the root (slot
        // 0) and stores its binding in slot 1, which is why the ID map starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"legacy_empty_products_view"}, new int[] {1}, new int[] {R.layout.legacy_empty_products_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.productsRecyclerView, 3);
    }

    @NonNull
    public final LegacyEmptyProductsViewBinding emptyIncludeView;
    @NonNull
    public final android.view.View loading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productsRecyclerView;
    private long mDirtyFlags = -1L;

    public FragmentBrandProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBrandProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyIncludeView = (LegacyEmptyProductsViewBinding) bindings[1];
        // Registers this binding as the include's container, so the include's rebind requests are
        // handed up here and both run in one pass.
        setContainedBinding(this.emptyIncludeView);
        this.loading = (android.view.View) bindings[2];
        this.productsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the include dirty too, so a full rebind here also redraws the empty-products view.
        emptyIncludeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding's flag or the include's is still set. For
        // example, own flags at 0 with the include still dirty gives true.
        if (emptyIncludeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so both bindings share one lifecycle.
        emptyIncludeView.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(emptyIncludeView);
    }
}
