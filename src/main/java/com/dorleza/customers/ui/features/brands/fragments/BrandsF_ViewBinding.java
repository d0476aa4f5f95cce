/*
 * Binds the applyButton view of a BrandsF layout to the fragment's onApplyClicked through a
 * debounced click listener. unbind detaches that listener so the view no longer holds the
 * fragment, and it throws IllegalStateException if the bindings were already cleared.
 */
package com.dorleza.customers.ui.features.brands.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class BrandsF_ViewBinding implements Unbinder {
  private BrandsF target;

  private View viewApplyButton;

  public BrandsF_ViewBinding(final BrandsF target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.applyButton, "method 'onApplyClicked'");
    viewApplyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewApplyButton.setOnClickListener(null);
    viewApplyButton = null;
  }
}
