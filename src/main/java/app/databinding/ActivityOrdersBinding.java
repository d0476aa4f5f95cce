/*
 * Abstract binding that holds a toolbar and a fragment container. A subclass finds both views and
 * passes them in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

/**
 * Pairs a CenteredTitleToolbar with a FragmentContainerView and holds no data variables.
 */
public abstract class ActivityOrdersBinding extends ViewDataBinding {


    public final FragmentContainerView fragmentContainer;
    public final CenteredTitleToolbar toolbar;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The two views are stored once in final
     * fields and never replaced.
     */
    protected ActivityOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer, CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
