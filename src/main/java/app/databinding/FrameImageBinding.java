/*
 * Holds final references to a FrameLayout and an ImageView of one layout, passed in once through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class FrameImageBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView imageView;

    protected FrameImageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
