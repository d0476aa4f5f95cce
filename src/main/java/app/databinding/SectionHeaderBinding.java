/*
 * Exposes an icon, a title and a subtitle for a section header, together with the binding of an
 * included icon-title layout. All four references are set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    /**
     * The included layout's own views are reached through this binding, not through fields here.
     */
    public final IconTitleBinding header;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , IconTitleBinding header
        , AppCompatTextView title
        , AppCompatTextView subtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
    }

}
