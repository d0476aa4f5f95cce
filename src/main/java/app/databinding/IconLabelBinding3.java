/*
 * Pairs an icon image with a text label from one layout as two final fields of a ViewDataBinding,
 * offering direct view access and nothing to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding3 extends ViewDataBinding {

    // views
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    protected IconLabelBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
