/*
 * Base binding that exposes one non-null view, divider, which subclasses supply through the
 * constructor with the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ShimmerHomeOffersItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View divider;

    protected ShimmerHomeOffersItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
