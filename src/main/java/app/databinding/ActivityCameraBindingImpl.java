/*
 * Binds the camera screen's layout to a CameraA activity. The constructor finds each view by its
 * slot in the mapped bindings array and wraps four indexed click listeners around this object, and
 * a full rebind attaches them to the four buttons. Each click comes back through onItemClick with
 * its index and calls whichever camera is set at that moment, so setCamera may run before or after
 * inflation. Dirty flags, guarded by the object's lock, record what executeBindings must redo.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

import com.dorleza.customers.ui.features.camera.CameraA;

public class ActivityCameraBindingImpl extends CameraBinding implements app.ui.click.ViewClickListener.IndexedClickCallback {

    /**
     * Bit 0x2 marks a full rebind and is the only bit executeBindings reads; setCamera sets 0x1.
     * The constructor's invalidateAll replaces the -1 start with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener onFirstClickListener;
    private final View.OnClickListener onSecondClickListener;
    private final View.OnClickListener onFourthClickListener;
    private final View.OnClickListener onThirdClickListener;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression, keyed to their slot in the bindings
        // array: the preview view at 5 and the image preview at 6. Slots 0 to 4 are the root and
        // the four tagged buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 5);
        sViewsWithIds.put(R.id.imagePreview, 6);
    }

    public ActivityCameraBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 7 is the size of the bindings array (slots 0 to 6) that mapBindings fills from the
        // tagged and id-bearing views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                      , (android.widget.ImageView) bindings[6]
                      , (androidx.camera.view.PreviewView) bindings[5]
        );
        // The tags only served to find the views during mapping, so they are cleared once each
        // view is in its field.
        this.closeButton.setTag(null);
        this.flashButton.setTag(null);
        this.switchButton.setTag(null);
        this.captureButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each listener forwards to onItemClick with its fixed index, so one switch handles all
        // four buttons.
        this.onFirstClickListener = new app.ui.click.ViewClickListener(this, 1);
        this.onSecondClickListener = new app.ui.click.ViewClickListener(this, 2);
        this.onFourthClickListener = new app.ui.click.ViewClickListener(this, 4);
        this.onThirdClickListener = new app.ui.click.ViewClickListener(this, 3);
        // Starting with a full rebind is what attaches the click listeners on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setCamera(CameraA camera) {
        this.mCamera = camera;
        // Flags change under the lock because executeBindings reads and clears them under the same
        // lock, possibly in a later frame.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        switch (index) {
            case 1: {

                // The camera is read once into a local, so a setCamera between the null check and
                // the call cannot leave a null. With no camera set, a click does nothing.
                final CameraA currentCamera = mCamera;
                final boolean cameraNotNull = (currentCamera != null ? true : false);
                if (cameraNotNull) {
                    currentCamera.takePhoto();
                }
                break;
            }
            case 2: {

                final CameraA currentCamera = mCamera;
                final boolean cameraNotNull = (currentCamera != null ? true : false);
                if (cameraNotNull) {
                    currentCamera.finishWithSelection();
                }
                break;
            }
            case 3: {

                final CameraA currentCamera = mCamera;
                final boolean cameraNotNull = (currentCamera != null ? true : false);
                if (cameraNotNull) {
                    currentCamera.openPhotoPicker();
                }
                break;
            }
            case 4: {

                // Case 4 uses only the Activity side of CameraA and finishes the screen.
                final android.app.Activity activity = mCamera;
                final boolean cameraNotNull = (activity != null ? true : false);
                if (cameraNotNull) {
                    activity.finish();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the id setCamera passes to notifyPropertyChanged.
        if (5 != variableId) return false;
        // A variable of any other type makes this cast throw a ClassCastException.
        setCamera((CameraA) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while the
        // bindings run therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) { // listeners are attached only on a full rebind
            this.closeButton.setOnClickListener(this.onFourthClickListener);
            this.flashButton.setOnClickListener(this.onThirdClickListener);
            this.switchButton.setOnClickListener(this.onFirstClickListener);
            this.captureButton.setOnClickListener(this.onSecondClickListener);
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
            // Sets the full-rebind bit, then requestRebind schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
