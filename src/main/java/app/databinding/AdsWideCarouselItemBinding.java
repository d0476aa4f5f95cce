/*
 * Abstract binding for the wide carousel item layout that exposes its single ad banner view. The
 * static inflate methods create an instance by inflating that layout through data binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.custom.AdBannerView;

public abstract class AdsWideCarouselItemBinding extends ViewDataBinding {

    public final AdBannerView adBanner;

    protected AdsWideCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdBannerView adBanner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
    }

    public static AdsWideCarouselItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // This overload delegates to the four-argument form and passes null as the binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AdsWideCarouselItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object cmp) {
        // inflateInternal returns a generic ViewDataBinding, so the cast depends on
        // ads_wide_carousel_item producing a binding of this type.
        return (AdsWideCarouselItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ads_wide_carousel_item, root, attachToRoot, cmp);
    }

}
