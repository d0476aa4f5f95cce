/*
 * Wraps a layout whose ConstraintLayout root holds one recycler view. The recycler view goes to a
 * RecyclerListBinding base, and the root is kept in a private field. Construction maps two slots,
 * casts them, clears the root's tag and calls invalidateAll. The pass that follows only resets
 * mDirtyFlags, and after that only invalidateAll can set it again.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class SavedInsuranceCardsRecyclerLayoutBindingImpl extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the RecyclerView cast from bindings[1]. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.savedCardsRecyclerView, 1);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public SavedInsuranceCardsRecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SavedInsuranceCardsRecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after the views and the root tag are set, so the pass it
        // requests finds a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, like invalidateAll and executeBindings, so the long flag is read whole.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }



    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so the pass just clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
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
