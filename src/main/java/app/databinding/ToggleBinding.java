/*
 * Abstract base for a toggle item that holds an icon view and a text view. It also declares two
 * bound variables, a Boolean selection state that may be null and a String label, which concrete
 * subclasses receive through setSelected and setLabel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView iconImage;
    public final AppCompatTextView textView;
    // variables
    protected Boolean selected;
    protected String label;

    protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.textView = textView;
    }
    public abstract void setSelected(Boolean selected);
    public abstract void setLabel(String label);
}
