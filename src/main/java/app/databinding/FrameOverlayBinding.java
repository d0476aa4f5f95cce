/*
 * Holds a FrameLayout and an overlay view, and declares a nullable Boolean enabled state that a
 * concrete subclass applies through setEnabledState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameOverlayBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final View overlayView;

    protected FrameOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frameLayout, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.overlayView = overlayView;
    }

    /**
     * Null until assigned, so any reader that unboxes it must allow for null.
     */
    protected Boolean mEnabled;

    /**
     * Abstract, so the subclass decides how the flag, which may be null, affects the two views.
     */
    public abstract void setEnabledState(@Nullable Boolean Enabled);

}
