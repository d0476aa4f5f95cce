/*
 * Binds the updateNow and updateLater views of a ForceUpdateA layout to onUpdateNowClicked and
 * onUpdateLaterClicked. Each listener is debounced, so a click during another click's handling is
 * ignored. The constructor needs both views to be present, and unbind releases them and may run
 * once.
 */
package com.dorleza.customers.ui.features.forceupdate;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ForceUpdateA_ViewBinding implements Unbinder {
  private ForceUpdateA target;

  private View viewUpdateNow;

  private View viewUpdateLater;

  public ForceUpdateA_ViewBinding(final ForceUpdateA target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.updateNow, "method 'onUpdateNowClicked'");
    viewUpdateNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateLater, "method 'onUpdateLaterClicked'");
    viewUpdateLater = view;
    // This listener calls the final constructor parameter. It keeps a reference to the activity
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateLaterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewUpdateNow.setOnClickListener(null);
    viewUpdateNow = null;
    viewUpdateLater.setOnClickListener(null);
    viewUpdateLater = null;
  }
}
