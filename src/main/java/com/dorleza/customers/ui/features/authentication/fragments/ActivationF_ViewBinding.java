/*
 * Wires the submitButton and resendCode views of an ActivationF layout to the fragment's onSubmit
 * and onResendCode methods. The constructor finds each view under the given source view, attaches
 * a debounced click listener, and keeps the view so that unbind can detach it. The constructor has
 * to run before unbind, and unbind may run only once.
 */
package com.dorleza.customers.ui.features.authentication.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ActivationF_ViewBinding implements Unbinder {
  private ActivationF target;

  private View viewSubmitButton;

  private View viewResendCode;

  public ActivationF_ViewBinding(final ActivationF target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmit'");
    viewSubmitButton = view;
    // The listener calls the constructor's final target parameter rather than the field, so the
    // view keeps the fragment reachable until unbind removes this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.resendCode, "method 'onResendCode'");
    viewResendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResendCode();
      }
    });
  }

  @Override
  public void unbind() {
    // This check comes first, so a second call fails here with a clear message instead of failing
    // on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
    viewResendCode.setOnClickListener(null);
    viewResendCode = null;
  }
}
