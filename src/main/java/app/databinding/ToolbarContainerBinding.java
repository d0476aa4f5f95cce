/*
 * Pairs a FragmentContainerView with a centered-title toolbar; both references are fixed at
 * construction and used to host fragments under the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ToolbarContainerBinding extends androidx.databinding.ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final CenteredTitleToolbar toolbar;

    protected ToolbarContainerBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer, CenteredTitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
