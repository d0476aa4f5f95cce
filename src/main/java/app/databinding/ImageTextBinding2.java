/*
 * Exposes one image view and one text view from a layout; both are final and assigned only in the
 * constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView textView;

    protected ImageTextBinding2(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
