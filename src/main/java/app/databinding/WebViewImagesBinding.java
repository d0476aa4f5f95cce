/*
 * Abstract binding that exposes a WebView and two image views named left and right. It has no
 * variables, so callers load content and images through the fields directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewImagesBinding extends ViewDataBinding {

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final WebView webView;

  protected WebViewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.webView = webView;
  }
}
