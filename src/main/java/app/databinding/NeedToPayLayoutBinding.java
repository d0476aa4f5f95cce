/*
 * Holds two images and a label text for a need-to-pay layout and declares no variables. The views
 * come from a concrete subclass that resolves them.
 */
package app.databinding;

import android.view.View;

public abstract class NeedToPayLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView leftImage;
    public final androidx.appcompat.widget.AppCompatImageView rightImage;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    /**
     * Views are stored in the order given, so the caller decides which image counts as left and
     * which as right.
     */
    protected NeedToPayLayoutBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , final androidx.appcompat.widget.AppCompatImageView leftImage
            , final androidx.appcompat.widget.AppCompatImageView rightImage
            , final androidx.appcompat.widget.AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.labelText = labelText;
    }

}
