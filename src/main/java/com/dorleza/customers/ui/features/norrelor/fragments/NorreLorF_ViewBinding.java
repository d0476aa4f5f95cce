/*
 * Binds the shareApp and copyCode views of a NorreLorF layout to the fragment. Clicks call
 * shareReferralCode and copyReferralCode through debounced listeners. unbind removes both
 * listeners and clears the views, and it throws if called twice.
 */
package com.dorleza.customers.ui.features.norrelor.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class NorreLorF_ViewBinding implements Unbinder {
  private NorreLorF target;

  private View viewShareApp;

  private View viewCopyCode;

  public NorreLorF_ViewBinding(final NorreLorF target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception that findRequiredView throws when shareApp is
    // missing. The click itself calls shareReferralCode.
    view = Utils.findRequiredView(source, R.id.shareApp, "method 'onShareAppClicked'");
    viewShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareReferralCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.copyCode, "method 'onCopyCodeClicked'");
    viewCopyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyReferralCode();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewShareApp.setOnClickListener(null);
    viewShareApp = null;
    viewCopyCode.setOnClickListener(null);
    viewCopyCode = null;
  }
}
