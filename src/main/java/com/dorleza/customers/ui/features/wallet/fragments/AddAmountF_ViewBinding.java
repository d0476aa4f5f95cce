/*
 * Binds AddAmountF's continue control, found under R.id.contuine, with a debounced listener, and
 * releases it in unbind.
 */
package com.dorleza.customers.ui.features.wallet.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Forwards taps on the continue button to onConfirm.
 */
public final class AddAmountF_ViewBinding implements Unbinder {
  private AddAmountF target;

  private View continueButton;

  public AddAmountF_ViewBinding(final AddAmountF target, View source) {
    this.target = target;

    View view;
    // Throws during construction if the layout lacks this id, before any listener is set.
    view = Utils.findRequiredView(source, R.id.contuine, "method 'onConfirm'");
    continueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws; the first one also removes the listener so taps no longer reach
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
