/*
 * Holds the toolbar and the FragmentContainerView of a layout whose content is a hosted fragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class FragmentToolbarBinding5 extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  /**
   * The container comes before the toolbar, and both are stored as given.
   */
  protected FragmentToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
}
