/*
 * Builds a products-list panel framed by two included layouts, now_empty_products_view and
 * waffar_empty_products_view, and keeps their bindings in step with the outer one. The included
 * bindings are registered as contained bindings. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to both of them. The outer binding has no
 * variables, so its own flag only records that a pass is due.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class FragmentBrandProductsBindingImpl extends RecyclerPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the five-slot array passed to mapBindings, slots 0 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes placed under the root at slot 0. The two layouts are bound at slots 2 and 3,
        // which the constructor casts to ScrollFormBinding and ScrollButtonBinding. The order of
        // the names, slots and layout ids must stay aligned with those casts.
        sIncludes.setIncludes(0, new String[]{"now_empty_products_view", "waffar_empty_products_view"}, new int[]{2, 3}, new int[]{R.layout.now_empty_products_view, R.layout.waffar_empty_products_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.productsRecyclerView, 4);
    }

    private long dirtyFlags = -1;

    public FragmentBrandProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBrandProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 2. The root is slot 0, loading is slot 1 and the recycler
        // is slot 4.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (View) bindings[1], (ScrollFormBinding) bindings[2], (RecyclerView) bindings[4], (ScrollButtonBinding) bindings[3]);
        this.rootLayout.setTag(null);
        // Registers each included binding with this one as its container.
        setContainedBinding(this.headerBlock);
        setContainedBinding(this.footerBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately on every pass, whatever this binding's
        // own flags hold.
        ViewDataBinding.executeBindingsOn(headerBlock);
        ViewDataBinding.executeBindingsOn(footerBlock);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The panel counts as pending if it, the header or the footer has work. The checks stop at
        // the first that does.
        if (headerBlock.hasPendingBindings()) {
            return true;
        }
        if (footerBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Sets only 0x4. The children are invalidated separately right after, so their own
            // flags mark them for the next pass.
            dirtyFlags = 0x4L;
        }
        headerBlock.invalidateAll();
        footerBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBlock.setLifecycleOwner(lifecycleOwner);
        footerBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
