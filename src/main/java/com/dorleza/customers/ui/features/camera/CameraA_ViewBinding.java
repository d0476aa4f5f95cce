/*
 * Connects four camera-screen controls of a CameraA layout to the activity. camera_back calls
 * onBackClicked, camera_confirm calls onConfirmClicked, camera_cancel calls onGalleryAndCancelled,
 * and camera_capture_button calls onCaptureClicked. The constructor looks up all four views under
 * source and stops with an exception at the first missing id. unbind then removes all four
 * listeners and nulls the views.
 */
package com.dorleza.customers.ui.features.camera;

import android.view.View;

import app.com.chefaa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CameraA_ViewBinding implements Unbinder {
  private CameraA target;

  private View viewCameraBack;

  private View viewCameraConfirm;

  private View viewCameraCancel;

  private View viewCameraCaptureButton;

  public CameraA_ViewBinding(final CameraA target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.camera_back, "method 'onBackClicked'");
    viewCameraBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_confirm, "method 'onConfirmClicked'");
    viewCameraConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked();
      }
    });
    // One handler serves the camera_cancel view, and its name suggests it also covers a gallery
    // action. The choice between those paths is made inside CameraA, not here.
    view = Utils.findRequiredView(source, R.id.camera_cancel, "method 'onGalleryAndCancelled'");
    viewCameraCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGalleryAndCancelled();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_capture_button, "method 'onCaptureClicked'");
    viewCameraCaptureButton = view;
    // Debouncing matters for the capture button: a second tap that arrives while the first click
    // is still being dispatched is dropped rather than triggering another capture call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCaptureClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a repeated unbind, which also keeps the code below from calling setOnClickListener
    // on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCameraBack.setOnClickListener(null);
    viewCameraBack = null;
    viewCameraConfirm.setOnClickListener(null);
    viewCameraConfirm = null;
    viewCameraCancel.setOnClickListener(null);
    viewCameraCancel = null;
    viewCameraCaptureButton.setOnClickListener(null);
    viewCameraCaptureButton = null;
  }
}
