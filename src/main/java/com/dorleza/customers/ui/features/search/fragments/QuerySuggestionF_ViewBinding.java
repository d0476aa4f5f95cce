/*
 * Makes the no-result view of QuerySuggestionF clickable, forwarding debounced taps to
 * onNoResultClicked; unbind removes the listener and can run only once.
 */
package com.dorleza.customers.ui.features.search.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class QuerySuggestionF_ViewBinding implements Unbinder {
  private QuerySuggestionF target;

  private View noResultView;

  public QuerySuggestionF_ViewBinding(final QuerySuggestionF target, View source) {
    this.target = target;

    View view;
    // Binding fails with an exception if noResultView is absent from the hierarchy, even if the
    // view would normally be hidden, since the lookup needs it present.
    view = Utils.findRequiredView(source, R.id.noResultView, "method 'onNoResultClicked'");
    noResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoResultClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
