package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

/**
 * Same views as ActivityNorreLorBinding but a separate type, so the two cannot be swapped for each
 * other.
 */
public abstract class FragmentToolbarAltBinding extends ViewDataBinding {

  public final FragmentContainerView fragmentContainer;

  public final CenteredTitleToolbar toolbar;

  /**
   * Stores the resolved views unchanged.
   */
  protected FragmentToolbarAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
}
