/*
 * Binds the submit and resend-code views of VerifyPhoneF's layout to onSubmitClicked and
 * onResendClicked through debounced click listeners, and unbind tears both bindings down once.
 */
package com.dorleza.customers.ui.features.profile.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class VerifyPhoneF_ViewBinding implements Unbinder {
  private VerifyPhoneF target;

  private View submitButton;

  private View resendCode;

  public VerifyPhoneF_ViewBinding(final VerifyPhoneF target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when R.id.submitButton is
    // absent from the layout; it does not choose which method the listener calls.
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmit'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.resendCode, "method 'onResendCode'");
    resendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching listeners before nulling the fields stops later taps from reaching a released
    // fragment.
    submitButton.setOnClickListener(null);
    submitButton = null;
    resendCode.setOnClickListener(null);
    resendCode = null;
  }
}
