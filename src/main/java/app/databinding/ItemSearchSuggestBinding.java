/*
 * Abstract binding for a search-suggestion row that exposes four views as public final fields: two
 * image views, a divider and a text label. The constructor only stores the views it is given, and
 * the subclass decides which inflated view fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchSuggestBinding extends ViewDataBinding {

    public final AppCompatImageView image;

    public final View divider;

    public final AppCompatImageView thumbnail;

    public final TextView label;

    protected ItemSearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image
        , View divider
        , AppCompatImageView thumbnail
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.divider = divider;
        this.thumbnail = thumbnail;
        this.label = label;
    }

}
