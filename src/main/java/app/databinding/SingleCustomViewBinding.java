/*
 * Stores two final references passed by a subclass: a SelectableItemView and the
 * ImageTextItemBinding of an included header. No variables or setters are declared, so callers
 * work on the two objects directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps a layout with one SelectableItemView and the included delivery-address header.
 */
public abstract class SingleCustomViewBinding extends ViewDataBinding {

    public final SelectableItemView customView;

    public final ImageTextItemBinding headerSection;

    protected SingleCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SelectableItemView customView, ImageTextItemBinding headerSection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customView = customView;
        this.headerSection = headerSection;
    }

}
