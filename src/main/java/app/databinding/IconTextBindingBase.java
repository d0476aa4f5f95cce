/*
 * Binding base for an icon with a title and subtitle; the subclass hands the three views to the
 * constructor, which keeps them in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class IconTextBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvTitle;

    public final AppCompatImageView ivIcon;

    /**
     * Arguments come icon, title, subtitle, an order unlike the field declarations, but each is
     * assigned by name.
     */
    protected IconTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivIcon, AppCompatTextView tvTitle,
            AppCompatTextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
    }
}
