/*
 * Abstract data binding for a layout that holds a WebView. The constructor hands binding setup to
 * ViewDataBinding and keeps the WebView for callers.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {

  public final WebView webView;

  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
