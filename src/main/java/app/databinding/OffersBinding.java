/*
 * Binds a layout with a header text, a show-all text and a RecyclerView, finding them by id and
 * passing them, with the ConstraintLayout root, to OffersBase. There are no variables or
 * expressions, so executeBindings only clears the dirty flags that invalidateAll sets and
 * hasPendingBindings reads. Every access to those flags happens under the instance lock.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class OffersBinding extends OffersBase {

    private long mDirtyFlags = -1L;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offersHeader, 1);
        // Slot order need not match argument order: in the super call, slot 3 is passed before
        // slot 2.
        sViewsWithIds.put(R.id.offersShowAll, 2);
        sViewsWithIds.put(R.id.offersRecycler, 3);
    }

    public OffersBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private OffersBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                      , (android.widget.TextView) bindings[1]
                      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // rootLayout is not declared in this class, so it is the field OffersBase sets from slot
        // 0; its tag is cleared, and root is then tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps the binding pending until the requested rebind runs executeBindings, which
            // resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
