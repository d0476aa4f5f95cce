/*
 * Connects three clickable views of an AuthTypesF layout to the fragment. Clicking licenceTextView
 * calls onLicenceClicked, skipButton calls openHostActivity, and phone calls navigateToLoginPhone.
 * The constructor looks up each view, attaches a debounced listener and keeps the view. Later,
 * unbind clears the target, removes each listener and drops the view references, so the views stop
 * holding the fragment.
 */
package com.dorleza.customers.ui.features.authentication.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AuthTypesF_ViewBinding implements Unbinder {
  private AuthTypesF target;

  private View viewLicenceTextView;

  private View viewSkipButton;

  private View viewPhone;

  public AuthTypesF_ViewBinding(final AuthTypesF target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the quoted text goes into
    // that error. Binding therefore fails at once if the layout lacks any of the three views.
    view = Utils.findRequiredView(source, R.id.licenceTextView, "method 'onLicenceClicked'");
    viewLicenceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLicenceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skipButton, "method 'openHostActivity'");
    viewSkipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openHostActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'navigateToLoginPhone'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToLoginPhone();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind. Without it, the second call would fail with a
    // NullPointerException on the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewLicenceTextView.setOnClickListener(null);
    viewLicenceTextView = null;
    viewSkipButton.setOnClickListener(null);
    viewSkipButton = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
