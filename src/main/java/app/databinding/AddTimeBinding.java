/*
 * Binds a layout with a ConstraintLayout root and one TextView found by id, which it hands to the
 * superclass; with no variables or binding expressions, a rebind only clears the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class AddTimeBinding extends TextBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id at index 1 of its array, and index 0 holds the
        // root, which is why the array size is 2.
        viewsWithIds.put(R.id.addNewTime, 1);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with a
     * single bit before any rebind runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public AddTimeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includeBindings, viewsWithIds));
    }
    private AddTimeBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (TextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's layout binding tag now that mapBindings has found the view, before
        // setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected void executeBindings() {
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
