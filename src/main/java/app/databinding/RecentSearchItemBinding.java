/*
 * Binds one recent-search row, a search text and a clear control under a ConstraintLayout root,
 * with no data variables. The public constructor maps the root and two ids into three slots. The
 * private constructor passes the two text views to the parent class in reverse slot order and
 * schedules a pass. That pass only clears mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import app.com.chefaa.R;

public class RecentSearchItemBinding extends TwoTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recentSearchText, 1);
        // clearSearch is slot 2 and recentSearchText slot 1, but clearSearch is passed first to
        // the parent constructor.
        sViewsWithIds.put(R.id.clearSearch, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecentSearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root plus the two ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecentSearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both views are TextViews, so swapping slots 2 and 1 would still cast without error and
        // hand each view to the other's parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }
}
