/*
 * Keeps final references to a button, an image, a text view and a NestedScrollView from a bound
 * layout, assigned once in the constructor so callers can reach them without view lookups.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollButtonBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final NestedScrollView scrollView;
    public final android.widget.TextView textView;

    protected ScrollButtonBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , final androidx.appcompat.widget.AppCompatButton actionButton
            , final NestedScrollView scrollView
            , final androidx.appcompat.widget.AppCompatImageView iconImage
            , final android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.textView = textView;
    }

}
