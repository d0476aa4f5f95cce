/*
 * Wires the subscribe button in DorviLioViewF's layout to onSubscribeBtnClicked through a
 * debouncing click listener, and undoes that wiring in unbind, which may run only once.
 */
package com.dorleza.customers.ui.features.prime.fragments.unsubscribed;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class DorviLioViewF_ViewBinding implements Unbinder {
  private DorviLioViewF target;

  private View subscribeButton;

  public DorviLioViewF_ViewBinding(final DorviLioViewF target, View source) {
    this.target = target;

    View view;
    // Throws during construction if the layout lacks the subscribeButton id, so the view hierarchy
    // must already exist.
    view = Utils.findRequiredView(source, R.id.subscribeButton, "method 'onSubscribeBtnClicked'");
    subscribeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's reference to the fragment passed into
    // the constructor.
    subscribeButton.setOnClickListener(null);
    subscribeButton = null;
  }
}
