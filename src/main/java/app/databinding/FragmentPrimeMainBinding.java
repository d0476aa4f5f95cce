/*
 * Abstract data binding that exposes a ConstraintLayout container, a FragmentContainerView for
 * child fragments and a CenteredTitleToolbar as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class FragmentPrimeMainBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  public final CenteredTitleToolbar toolbar;

  protected FragmentPrimeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.fragment.app.FragmentContainerView fragmentContainer,
      CenteredTitleToolbar toolbar) {
    // Hands the binding component, root view and observed-field count to ViewDataBinding before
    // storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
}
