/*
 * Routes taps on FilterF's show-results button and on the root layouts of its brands and
 * categories sections to onShowResults, onBrandsClicked and onCategoriesClicked. Because whole
 * root layouts get listeners, a tap anywhere on a section that no clickable child consumes
 * triggers its handler. Listeners are debounced, and unbind clears them once.
 */
package com.dorleza.customers.ui.features.search.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FilterF_ViewBinding implements Unbinder {
  private FilterF target;

  private View showResultsButton;

  private View brandsLayout;

  private View categoriesLayout;

  public FilterF_ViewBinding(final FilterF target, View source) {
    this.target = target;

    View view;
    // Lookups run in declaration order; if a later id is missing the constructor throws midway,
    // leaving the earlier views already wired.
    view = Utils.findRequiredView(source, R.id.showResult, "method 'onShowResults'");
    showResultsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowResults();
      }
    });
    view = Utils.findRequiredView(source, R.id.brandsRootLayout, "method 'onBrandsClicked'");
    brandsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBrandsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.categoriesRootLayout, "method 'onCategoriesClicked'");
    categoriesLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoriesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    showResultsButton.setOnClickListener(null);
    showResultsButton = null;
    brandsLayout.setOnClickListener(null);
    brandsLayout = null;
    categoriesLayout.setOnClickListener(null);
    categoriesLayout = null;
  }
}
