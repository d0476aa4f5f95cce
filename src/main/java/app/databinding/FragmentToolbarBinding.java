/*
 * Holds a fragment container and a centered-title toolbar from one layout; both references are
 * final and set by the protected constructor, so a subclass must pass the inflated views in this
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class FragmentToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final CenteredTitleToolbar toolbar;

    protected FragmentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
