/*
 * Abstract binding for a camera screen that keeps close, flash, switch and capture buttons, an
 * overlay image and a CameraX PreviewView in final fields. It holds a CameraA in mCamera and
 * declares setCamera abstract, so a concrete subclass supplies how the screen object is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.features.camera.CameraA;

public abstract class CameraBinding extends ViewDataBinding {

    /**
     * No code in this class assigns mCamera, so it is null until a subclass does; no getter is
     * declared for it.
     */
    protected CameraA mCamera;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView flashButton;
    public final AppCompatImageView switchButton;
    public final AppCompatImageView captureButton;
    public final ImageView overlayImage;
    public final PreviewView previewView;

    protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatImageView closeButton, AppCompatImageView flashButton,
                            AppCompatImageView switchButton, AppCompatImageView captureButton,
                            ImageView overlayImage, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        this.captureButton = captureButton;
        this.overlayImage = overlayImage;
        this.previewView = previewView;
    }

    public abstract void setCamera(CameraA camera);
}
