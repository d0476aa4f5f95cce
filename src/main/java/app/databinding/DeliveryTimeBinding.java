/*
 * Binds a ConstraintLayout root that holds an image view and two text views, finding the views by
 * id and passing them to DeliveryTimeBase. There are no variables or expressions, so each pass of
 * executeBindings only clears the dirty flags. hasPendingBindings and invalidateAll share
 * mDirtyFlags and read or write it under the instance lock.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

public class DeliveryTimeBinding extends DeliveryTimeBase {

    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * then narrows it to 0x1 until the first pass.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array returned by mapBindings, and slot 0 is the root, so ids at
        // slots 1 to 3 give the array size of 4 passed below.
        sViewsWithIds.put(R.id.ivInstant, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
    }

    public DeliveryTimeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private DeliveryTimeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has found the view, and setRootTag
        // then stores this binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to 0 is what makes hasPendingBindings return false after a pass;
            // no bound values are read.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so every setVariable call reports that it did not handle
        // the variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
