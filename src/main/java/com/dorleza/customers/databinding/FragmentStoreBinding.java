/*
 * Binds a collapsing toolbar layout, two RecyclerViews, an edit text, an image view, a plain view,
 * a ProgressBar and an included empty-products layout. mapBindings fills nine slots: the root in
 * 0, the ID views in 1 to 6 and 8, and the include's nested binding in 7. The nested binding is
 * registered as contained and follows every invalidate, pending check, lifecycle owner change and
 * execute pass of this binding, so both refresh in one frame.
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

/** fragment_store's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class FragmentStoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 7 goes to the include under the root, and the ID map skips 7, which places the last
        // ID view in 8. There are nine slots in total.
        sIncludes.setIncludes(0, new String[] {"legacy_empty_products_view"}, new int[] {7}, new int[] {R.layout.legacy_empty_products_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.filterButton, 4);
        sViewsWithIds.put(R.id.redDot, 5);
        sViewsWithIds.put(R.id.productsRecyclerView, 6);
        sViewsWithIds.put(R.id.loading, 8);
    }

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    /**
     * Declared as a RecyclerView, so the view with this ID must be one, or the cast at
     * construction throws ClassCastException.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView filterButton;
    @NonNull
    public final android.view.View redDot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productsRecyclerView;
    @NonNull
    public final LegacyEmptyProductsViewBinding emptyIncludeView;
    @NonNull
    public final android.widget.ProgressBar loading;
    /**
     * The -1 start is narrowed to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, seven ID views and one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.tabLayout = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.searchView = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.filterButton = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.redDot = (android.view.View) bindings[5];
        this.productsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.emptyIncludeView = (LegacyEmptyProductsViewBinding) bindings[7];
        // Set before invalidateAll, so the include's rebind request is forwarded to this binding.
        setContainedBinding(this.emptyIncludeView);
        this.loading = (android.widget.ProgressBar) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is dirtied before the single requestRebind, which then covers both.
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
        // A dirty include alone makes this return true.
        if (emptyIncludeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the include shares this lifecycle.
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
        // The include's pending bindings run in this same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(emptyIncludeView);
    }
}
