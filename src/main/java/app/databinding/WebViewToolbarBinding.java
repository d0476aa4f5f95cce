/*
 * Pairs a centered-title toolbar with a WebView from one layout; both final fields are set by the
 * protected constructor, and nothing here loads content into the WebView.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class WebViewToolbarBinding extends ViewDataBinding {

    @NonNull
    public final CenteredTitleToolbar toolbar;
    @NonNull
    public final WebView webView;

    protected WebViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, CenteredTitleToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
