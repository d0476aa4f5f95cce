/*
 * Binds a RecyclerView, a LinearLayout, a button, a ProgressBar and an included empty-products
 * layout to typed fields. mapBindings fills six slots: the root in 0, the ID views in 1, 2, 4 and
 * 5, and the include's nested binding in 3, which sits between the ID-keyed views. The nested
 * binding is wired in as a contained binding and receives every invalidate, lifecycle owner and
 * execute call this binding gets, so its state tracks this one.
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

/** fragment_landing_page's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class FragmentLandingPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 3 is reserved for the include, which is why the ID map jumps from 2 to 4. Moving
        // views means updating both maps and the casts together.
        sIncludes.setIncludes(0, new String[] {"legacy_empty_products_view"}, new int[] {3}, new int[] {R.layout.legacy_empty_products_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productsRecyclerView, 1);
        sViewsWithIds.put(R.id.emptyOffersView, 2);
        sViewsWithIds.put(R.id.chooseAddressButton, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productsRecyclerView;
    @NonNull
    public final android.widget.LinearLayout emptyOffersView;
    @NonNull
    public final LegacyEmptyProductsViewBinding emptyIncludeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton chooseAddressButton;
    @NonNull
    public final android.widget.ProgressBar loading;
    /**
     * Only bit 0x1 is used, and any non-zero value means a rebind is owed.
     */
    private long mDirtyFlags = -1L;

    public FragmentLandingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1, 2, 4 and 5 come from IDs, and 3 comes from the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLandingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.emptyOffersView = (android.widget.LinearLayout) bindings[2];
        this.emptyIncludeView = (LegacyEmptyProductsViewBinding) bindings[3];
        // This is done before invalidateAll below, so the include's rebind request is forwarded to
        // this binding rather than scheduled on its own.
        setContainedBinding(this.emptyIncludeView);
        this.chooseAddressButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.loading = (android.widget.ProgressBar) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both bindings are dirtied before the single requestRebind, so one pass covers both.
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
        // A pending include alone is enough to report work outstanding, even when this binding's
        // flag is 0.
        if (emptyIncludeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // The flag is cleared first, then the include's bindings run in the same pass.
        executeBindingsOn(emptyIncludeView);
    }
}
