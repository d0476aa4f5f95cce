/*
 * Holds the container and toolbar views of the pages activity layout. The concrete binding's
 * constructor passes both in, and they are final once construction ends.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ActivityPagesBinding extends ViewDataBinding {
    public final FragmentContainerView container;
    public final CenteredTitleToolbar toolbar;

    protected ActivityPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FragmentContainerView container, CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

}
