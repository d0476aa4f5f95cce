/*
 * Maps a layout with a constraint root into two slots, passes the alertText view to the base class
 * as its text field, and keeps the root locally. The constructor ends with invalidateAll, which
 * sets a dirty bit and requests a rebind. executeBindings only clears that bit, so
 * hasPendingBindings turns false after the first pass. Variables and field changes are refused by
 * returning false.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/**
 * A single text view in a constraint root. Nothing is bound.
 */
public class ItemHomeUsernameBindingImpl extends ItemHomeUsernameBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // alertText takes slot 1 because slot 0 is the root, and the private constructor casts
        // bindings[1] on that basis.
        sViewsWithIds.put(R.id.alertText, 1);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ItemHomeUsernameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: root 0 and the alert text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    private ItemHomeUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero until executeBindings() runs, which keeps hasPendingBindings() true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable id is recognised.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
