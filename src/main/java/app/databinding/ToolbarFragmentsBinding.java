/*
 * Gives typed access to a screen with a CenteredTitleToolbar and two FragmentContainerView hosts
 * inside a root ConstraintLayout. Callers place fragments into the containers themselves. The
 * protected constructor passes the framework arguments to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ToolbarFragmentsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FragmentContainerView firstFragmentContainer;

  public final FragmentContainerView secondFragmentContainer;

  public final CenteredTitleToolbar toolbar;

  protected ToolbarFragmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FragmentContainerView firstFragmentContainer,
      FragmentContainerView secondFragmentContainer, CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstFragmentContainer = firstFragmentContainer;
    this.secondFragmentContainer = secondFragmentContainer;
    this.toolbar = toolbar;
  }
}
