/*
 * Connects three views of a HomeF layout to the fragment. Clicks on searchEditText call
 * onSearchClicked, and the two support views call separate handlers, onAskPhContainerClicked and
 * onAskPhFabClicked. Each listener is debounced, and each view is stored so that unbind can remove
 * its listener and drop the reference.
 */
package com.dorleza.customers.ui.features.home;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class HomeF_ViewBinding implements Unbinder {
  private HomeF target;

  private View viewSearchEditText;

  private View viewSupportContainer;

  private View viewSupportFab;

  public HomeF_ViewBinding(final HomeF target, View source) {
    this.target = target;

    View view;
    // A click listener is set on searchEditText, so tapping the field is routed to onSearchClicked
    // as well as to the field's own handling.
    view = Utils.findRequiredView(source, R.id.searchEditText, "method 'onSearchClicked'");
    viewSearchEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
    // supportContainer and supportFab call different handler methods, so they can behave
    // differently even though both are support views.
    view = Utils.findRequiredView(source, R.id.supportContainer, "method 'onAskPhContainerClicked'");
    viewSupportContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAskPhContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.supportFab, "method 'onAskPhFabClicked'");
    viewSupportFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAskPhFabClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSearchEditText.setOnClickListener(null);
    viewSearchEditText = null;
    viewSupportContainer.setOnClickListener(null);
    viewSupportContainer = null;
    viewSupportFab.setOnClickListener(null);
    viewSupportFab = null;
  }
}
