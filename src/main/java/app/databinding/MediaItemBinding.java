/*
 * Binding for a layout with a media view and a title under a constraint-layout root. It declares
 * no variables, so it only locates views and tracks one dirty flag. The constructor finds the
 * views through the static id table, clears the root's tag and calls invalidateAll. That call
 * schedules one empty binding pass, after which hasPendingBindings reports false.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class MediaItemBinding extends MediaViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the media view goes to 1 and the title to
        // 2, leaving 0 for the root. The private constructor's casts rely on these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_view, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    private final ConstraintLayout rootView;

    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorleza.customers.ui.views.custom.MediaView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so the binding counts as pending until a pass clears it.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, ending the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
