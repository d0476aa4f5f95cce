/*
 * Binds the continueButton view of a LoginPhoneF layout so that a click calls the fragment's
 * onContinue. The view is kept in a field so that unbind can remove the listener, which ends the
 * view's hold on the fragment. Calling unbind a second time throws IllegalStateException.
 */
package com.dorleza.customers.ui.features.authentication.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LoginPhoneF_ViewBinding implements Unbinder {
  private LoginPhoneF target;

  private View viewContinueButton;

  public LoginPhoneF_ViewBinding(final LoginPhoneF target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continueButton, "method 'onContinue'");
    viewContinueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewContinueButton.setOnClickListener(null);
    viewContinueButton = null;
  }
}
