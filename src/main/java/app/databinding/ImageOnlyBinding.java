/*
 * Holds one AppCompatImageView reference, set once when the subclass constructs the binding.
 */
package app.databinding;

import android.view.View;

public abstract class ImageOnlyBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    protected ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
