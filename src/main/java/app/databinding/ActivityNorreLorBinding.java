/*
 * Holds the fragment container and the centred-title toolbar of an activity layout. A subclass's
 * constructor passes both in, and they are exposed as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ActivityNorreLorBinding extends ViewDataBinding {

  public final FragmentContainerView fragmentContainer;

  public final CenteredTitleToolbar toolbar;

  protected ActivityNorreLorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CenteredTitleToolbar toolbar) {
    // The local field count sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
}
