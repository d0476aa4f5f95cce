/*
 * Hooks three controls of SearchA's layout, the filter button, the cart view and the back button,
 * to onFilterClick, onCartClick and onBackClicked. Each listener goes through ButterKnife's
 * debouncing wrapper, so a burst of taps yields one call. The constructor must run against a fully
 * inflated layout, and unbind reverses it exactly once.
 */
package com.dorleza.customers.ui.features.search;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SearchA_ViewBinding implements Unbinder {
  private SearchA target;

  private View filterButton;

  private View cartView;

  private View backButton;

  public SearchA_ViewBinding(final SearchA target, View source) {
    this.target = target;

    View view;
    // Field names differ from layout ids here: filterButton holds R.id.filter and backButton holds
    // R.id.backBtn.
    view = Utils.findRequiredView(source, R.id.filter, "method 'onFilterClick'");
    filterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cartView, "method 'onCartClick'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onBackClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed so the views stop holding a path back to the activity.
    filterButton.setOnClickListener(null);
    filterButton = null;
    cartView.setOnClickListener(null);
    cartView = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
