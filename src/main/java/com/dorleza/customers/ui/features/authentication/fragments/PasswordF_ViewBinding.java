/*
 * Binds two views of a PasswordF layout. A click on loginButton calls validatePassword, and a
 * click on forgetPassword calls submitLogin. Both listeners are debounced, and unbind detaches
 * them and clears the stored views.
 */
package com.dorleza.customers.ui.features.authentication.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PasswordF_ViewBinding implements Unbinder {
  private PasswordF target;

  private View viewLoginButton;

  private View viewForgetPassword;

  public PasswordF_ViewBinding(final PasswordF target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loginButton, "method 'validatePassword'");
    viewLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validatePassword();
      }
    });
    // The forgetPassword view is routed to submitLogin. Any change to what that link does belongs
    // in the fragment's submitLogin, not in this binding.
    view = Utils.findRequiredView(source, R.id.forgetPassword, "method 'submitLogin'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitLogin();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind is single-use: the first call nulls target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
  }
}
