package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps a layout with one SelectableItemView.
 */
public abstract class SingleCustomViewBinding extends ViewDataBinding {

    public final SelectableItemView customView;

    protected SingleCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SelectableItemView customView
        ) {
        // The view is stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.customView = customView;
    }

}
