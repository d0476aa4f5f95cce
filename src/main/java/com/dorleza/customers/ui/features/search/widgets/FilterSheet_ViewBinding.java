/*
 * Connects FilterSheet's reset-all and dismiss controls to onResetClick and onDismissClick through
 * debounced listeners, and unbind detaches both, after which this binder cannot be unbound again.
 */
package com.dorleza.customers.ui.features.search.widgets;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FilterSheet_ViewBinding implements Unbinder {
  private FilterSheet target;

  private View resetAllButton;

  private View dismissButton;

  public FilterSheet_ViewBinding(final FilterSheet target, View source) {
    this.target = target;

    View view;
    // The source view must already contain R.id.resetAll and R.id.dismissBtn; either one missing
    // aborts construction with an exception naming the handler.
    view = Utils.findRequiredView(source, R.id.resetAll, "method 'onResetClick'");
    resetAllButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dismissBtn, "method 'onDismissClick'");
    dismissButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Nulling the fields after removing the listeners leaves this binder holding no views.
    resetAllButton.setOnClickListener(null);
    resetAllButton = null;
    dismissButton.setOnClickListener(null);
    dismissButton = null;
  }
}
