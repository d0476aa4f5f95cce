/*
 * Binds a photo-capture layout with a photos label and two sides. Each side has a retake button, a
 * placeholder image, a camera view and a scanned image. No bound variables exist: executeBindings
 * only clears the dirty flags, and invalidateAll sets bit 1 and requests a rebind. The constructor
 * maps 12 views, passes 11 to the superclass and keeps the root in mRoot. It ends with
 * invalidateAll, so hasPendingBindings reports true until the first pass runs.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.com.chefaa.R;

import com.google.android.material.button.MaterialButton;

public class PhotoCaptureBinding extends MaterialActionsBinding
 {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;

    /**
     * The root ConstraintLayout, taken from slot 0. It is kept here because the superclass
     * constructor has no parameter for it.
     */
    private final ConstraintLayout mRoot;

    static {
        // Slots 1 to 11 are found by id. Slot 0, the root, is found without an entry here.
        sViewsWithIds.put(R.id.tvPhotosLabel, 1);
        sViewsWithIds.put(R.id.frontLayout, 2);
        sViewsWithIds.put(R.id.btnRetakeFirst, 3);
        sViewsWithIds.put(R.id.cameraPlaceHolder1, 4);
        sViewsWithIds.put(R.id.scanned_image1, 5);
        sViewsWithIds.put(R.id.cameraView1, 6);
        sViewsWithIds.put(R.id.backLayout, 7);
        sViewsWithIds.put(R.id.btnRetakeSecond, 8);
        sViewsWithIds.put(R.id.cameraPlaceHolder2, 9);
        sViewsWithIds.put(R.id.scanned_image2, 10);
        sViewsWithIds.put(R.id.cameraView2, 11);
    }

    @Override
    protected void executeBindings() {
        // No views depend on data, so a pass only marks the binding clean.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public PhotoCaptureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PhotoCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. First come the back layout (7),
        // the retake buttons (3, 8), the placeholders (4, 9) and the camera views (6, 11), typed
        // only as View. Then come the front layout (2), the scanned images (5, 10) and the label
        // (1).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (View) bindings[6]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared. The other views were located by id.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
