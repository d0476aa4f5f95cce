/*
 * Abstract data binding for a web view screen that fixes its back image, root layout, divider,
 * title, close button and WebView at construction. It also holds a DorviLioFragment model for a
 * concrete subclass, which must implement setModel, the one variable setter declared here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dorvilio.DorviLioFragment;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrimeWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final WebView webView;

  /**
   * Protected so the subclass's setModel and binding pass can read and replace it.
   */
  protected DorviLioFragment model;

  protected FragmentPrimeWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, ConstraintLayout root, View divider, TextView titleText,
      AppCompatButton closeButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.root = root;
    this.divider = divider;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.webView = webView;
  }

  /**
   * Left to the concrete subclass; null is an allowed argument.
   */
  public abstract void setModel(@Nullable DorviLioFragment model);
}
