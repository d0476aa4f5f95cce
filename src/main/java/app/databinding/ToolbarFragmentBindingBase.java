/*
 * Binding base for a screen made of a toolbar and a FragmentContainerView for its fragments; the
 * constructor sets both final fields once.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ToolbarFragmentBindingBase extends androidx.databinding.ViewDataBinding {

    public final FragmentContainerView navHostFragment;

    public final CenteredTitleToolbar toolbar;

    /**
     * Arguments come container first, then toolbar, and each is stored under its own name.
     */
    protected ToolbarFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView navHostFragment, CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }
}
