/*
 * Exposes an ad banner view and a RecyclerView of one layout as final fields of a ViewDataBinding,
 * with no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.ui.views.custom.AdBannerView;

public abstract class AdBannerBinding extends ViewDataBinding {

    // views
    public final AdBannerView adBanner;
    public final RecyclerView recyclerView;

    /**
     * The caller passes in views that are already built, and nothing here looks them up or checks
     * them for null.
     */
    protected AdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdBannerView adBanner
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.recyclerView = recyclerView;
    }
}
