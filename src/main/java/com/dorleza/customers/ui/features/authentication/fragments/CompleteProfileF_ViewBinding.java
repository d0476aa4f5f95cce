/*
 * Binds the createAccount view of a CompleteProfileF layout so that a click calls the fragment's
 * onCreateAccount. The listener is debounced, so a click that arrives while another is still being
 * handled is dropped. unbind removes the listener and may be called only once.
 */
package com.dorleza.customers.ui.features.authentication.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CompleteProfileF_ViewBinding implements Unbinder {
  private CompleteProfileF target;

  private View viewCreateAccount;

  public CompleteProfileF_ViewBinding(final CompleteProfileF target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.createAccount, "method 'onCreateAccount'");
    viewCreateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateAccount();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCreateAccount.setOnClickListener(null);
    viewCreateAccount = null;
  }
}
