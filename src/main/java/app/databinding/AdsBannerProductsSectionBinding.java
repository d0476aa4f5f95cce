/*
 * Abstract binding that exposes a full-width slider view and a nested ad-section binding;
 * sliderInfo is marked nullable, so callers must check it for null, while slider is marked
 * non-null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AdsBannerProductsSectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.dorleza.customers.ui.views.custom.FullWidthSliderView slider;
    @Nullable
    public final app.databinding.AdSectionBinding sliderInfo;

    protected AdsBannerProductsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorleza.customers.ui.views.custom.FullWidthSliderView slider
        , app.databinding.AdSectionBinding sliderInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
        this.sliderInfo = sliderInfo;
    }
}
