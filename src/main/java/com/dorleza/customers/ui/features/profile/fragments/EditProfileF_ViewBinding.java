/*
 * Connects three views of EditProfileF's layout to its handlers. Tapping the birth-date field
 * opens the date picker, tapping the gender field calls onGenderClicked, and the save button calls
 * onSaveClick. Each listener is debounced so quick repeat taps are dropped, and unbind detaches
 * all three but may be called only once.
 */
package com.dorleza.customers.ui.features.profile.fragments;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class EditProfileF_ViewBinding implements Unbinder {
  private EditProfileF target;

  private View birthDateEditText;

  private View genderEditText;

  private View saveButton;

  public EditProfileF_ViewBinding(final EditProfileF target, View source) {
    this.target = target;

    View view;
    // Fails fast with a message naming showDatePicker when the view id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.birthDateEditText, "method 'showDatePicker'");
    birthDateEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.genderEditText, "method 'onGenderClicked'");
    genderEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveClick'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener is what releases the fragment, because the listeners capture the
    // constructor's target parameter rather than this field.
    birthDateEditText.setOnClickListener(null);
    birthDateEditText = null;
    genderEditText.setOnClickListener(null);
    genderEditText = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
