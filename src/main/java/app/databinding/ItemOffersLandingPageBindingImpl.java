/*
 * Wraps an offers landing page item whose only view, the root, is a RoundedImageView, and binds
 * nothing to it. The one-slot array feeds the base class. The dirty flag only moves between
 * pending after invalidateAll and clear after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding with no variables around a single RoundedImageView that is also the root.
 */
public class ItemOffersLandingPageBindingImpl  extends RoundedImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, as no view needs to be found by id; slot 0 is the root itself.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemOffersLandingPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root image at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemOffersLandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[0]);

        // The root's tag is cleared after mapping, before setRootTag links the view to this
        // binding.
        this.image.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. This only clears the flags so no pass stays pending.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, with 0 local fields passed to the base class, so no change is
        // handled.
        return false;
    }
}
