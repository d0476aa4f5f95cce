/*
 * Keeps two plain View references, first and second, set once by a subclass constructor. Callers
 * must cast them to use anything beyond base View methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {

    public final View first;

    public final View second;

    protected TwoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View first
        , View second
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
    }

}
