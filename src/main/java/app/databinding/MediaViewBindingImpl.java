/*
 * Concrete binding for a layout made of a single MediaView and no variables. It maps one slot,
 * passes that view to its abstract superclass, and keeps only a pending-rebind flag in
 * mDirtyFlags. invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.custom.MediaView;

public class MediaViewBindingImpl extends ItemDorlezaOfferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only mapped view is the root in slot 0, so no id table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // non-zero while bindings are pending
    private long mDirtyFlags;

    public MediaViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    private MediaViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 0 is cast to MediaView, so the layout root must be that type or construction throws
        // ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (MediaView) bindings[0]
        );
        this.mDirtyFlags = -1;

        MediaView mediaView = (MediaView) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        mediaView.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // The pass has nothing to apply, so it only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
