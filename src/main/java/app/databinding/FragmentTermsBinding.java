/*
 * Abstract binding that exposes a single WebView from its layout as a public final field, set once
 * by the constructor after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTermsBinding extends ViewDataBinding {

    public final WebView webView;

    protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
