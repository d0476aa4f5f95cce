/*
 * Holds direct references to the search field, brand list and apply button of the store
 * brand-filter layout, taken from the view tree once at construction. The public constructor has
 * mapBindings fill a four-slot array, with the root in slot 0 and the rest placed by the id table,
 * and the private constructor casts each slot into its field. With no variables, the dirty flag
 * only records that a rebind was requested, and executeBindings clears it without setting
 * anything.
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

/** fragment_store_brands_filter's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class FragmentStoreBrandsFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its array slot; mapBindings places the three views by this table,
        // so a slot number here must match the index read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.brandsRecyclerView, 2);
        sViewsWithIds.put(R.id.btnApply, 3);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView brandsRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnApply;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreBrandsFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentStoreBrandsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.etSearch = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.brandsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.btnApply = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
