/*
 * Abstract binding for a screen made of a FragmentContainerView and a CenteredTitleToolbar. It
 * only keeps both references in final fields after passing the binding component, root and local
 * field count to ViewDataBinding, and it binds no data variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    public final FragmentContainerView container;
    public final CenteredTitleToolbar toolbar;

    protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FragmentContainerView container, CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

}
