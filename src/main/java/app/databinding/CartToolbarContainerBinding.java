/*
 * Base binding for a layout with no referenced views; it only passes the component, root view and
 * field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CartToolbarContainerBinding extends ViewDataBinding {

    protected CartToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
