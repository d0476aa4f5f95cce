/*
 * Keeps direct references to a screen's bottom navigation bar, its enclosing ConstraintLayout and
 * the FragmentContainerView that holds the current page.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavFragmentBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final ConstraintLayout container;

  public final FragmentContainerView fragmentContainer;

  protected BottomNavFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ConstraintLayout container,
      FragmentContainerView fragmentContainer) {
    // The base class receives the root view and local field count first. The three views are then
    // stored unchanged, so callers can reach them without looking them up by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
  }
}
