/*
 * Gives typed access to a ConstraintLayout and a FragmentContainerView of one layout, with no
 * bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {

    // views
    public final ConstraintLayout root;
    public final FragmentContainerView container;

    protected FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , FragmentContainerView container
    ) {
        // The _root argument is the base class's root view and is kept apart from the root field
        // assigned next.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
    }
}
