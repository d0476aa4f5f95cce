/*
 * Holds an icon image view and a label text view from one layout and stores each in a final field
 * once ViewDataBinding has the binding component, root and local field count. No variables are
 * declared, so callers set the icon and the text themselves.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelView;

    protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView iconView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
