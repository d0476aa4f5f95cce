package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

/**
 * Layout with one RecyclerView in a root ConstraintLayout. It has no variables, so a rebind only
 * clears flags.
 */
public class MethodsBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    // -1 marks every binding as dirty until the first pass
    private long mDirtyFlags = -1L;

    static {
        // Index 1 in the bindings array is the RecyclerView. Index 0 is the root.
        sViewsWithIds.put(R.id.methodsRecyclerView, 1);
    }

    public MethodsBinding(DataBindingComponent bindingComponent, View view) {
        // 2 is the bindings array size: the root at 0 plus one mapped view at 1. Any index put in
        // sViewsWithIds must stay below it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private MethodsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then ties this binding to view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called last, so every field is assigned before any rebind it requests.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 rather than the initial -1. hasPendingBindings() tests only for nonzero, so both read as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock as invalidateAll() and executeBindings(), so a write from another thread is not
            // half-seen.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the dirty flags; this layout has no variables to bind.
     */
    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings() reports nothing pending until invalidateAll() runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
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
}
