/*
 * Exposes an icon and two text views, primary and secondary, of one layout. The references are
 * final and set once by the constructor that the subclass calls.
 */
package app.databinding;

import android.view.View;

public abstract class ImageTextsBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView primaryTextView;
    public final androidx.appcompat.widget.AppCompatTextView secondaryTextView;

    protected ImageTextsBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView primaryTextView, androidx.appcompat.widget.AppCompatTextView secondaryTextView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
}
