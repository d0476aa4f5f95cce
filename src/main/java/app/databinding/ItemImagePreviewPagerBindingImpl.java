/*
 * Holds an image preview page's ConstraintLayout root and PhotoView and binds no data to them. The
 * constructors map both views into a two-slot array, pass the PhotoView to the base class and call
 * invalidateAll. After that one flag tracks pending work: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.com.chefaa.R;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for a single image view with no bound variables.
 */
public class ItemImagePreviewPagerBindingImpl extends PhotoViewBinding
 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Places the view with id imagedView at index 1 of the mapped array, where the constructor
     * casts it to PhotoView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(R.id.imagedView, 1);
    }

    @Override
    protected void executeBindings() {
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
            // Any nonzero value marks a pass as pending, since hasPendingBindings only compares
            // against zero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemImagePreviewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and imagedView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemImagePreviewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PhotoView) bindings[1]
            );
        // The root is kept locally because the base constructor takes only the image view.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
