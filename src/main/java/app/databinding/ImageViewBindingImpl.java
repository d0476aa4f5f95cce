/*
 * Concrete binding for a thumbnail layout with no variables. It maps the layout's views once and
 * hands the RoundedImageView and the root ConstraintLayout to ItemImagePreviewThumbnailBinding.
 * Its only state is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class ImageViewBindingImpl extends ItemImagePreviewThumbnailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts R.id.imagedView in slot 1 of the bindings array; slot 0 holds the root
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imagedView, 1);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags;

    public ImageViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Delegating lets the bindings array be built before the superclass constructor runs,
        // because super must be the first call.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private ImageViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (RoundedImageView) bindings[1],
                (ConstraintLayout) bindings[0]
        );
        // -1 sets every bit, so everything counts as dirty; invalidateAll below replaces it with
        // 1.
        this.mDirtyFlags = -1;

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        // Stores this binding on the root view so that it can later be looked up from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending flag.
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
        // No variables are declared, so every id is reported as unhandled and the value is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
