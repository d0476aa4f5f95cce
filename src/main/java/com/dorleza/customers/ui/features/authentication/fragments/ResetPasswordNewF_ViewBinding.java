/*
 * Binds the submitButton view of a ResetPasswordNewF layout so that a click calls the fragment's
 * onSubmitClicked. The listener is debounced, so a click during an earlier click's handling is
 * ignored. unbind removes the listener, drops the view reference and throws if it is called again.
 */
package com.dorleza.customers.ui.features.authentication.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ResetPasswordNewF_ViewBinding implements Unbinder {
  private ResetPasswordNewF target;

  private View viewSubmitButton;

  public ResetPasswordNewF_ViewBinding(final ResetPasswordNewF target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmitClicked'");
    viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
