/*
 * Exposes a filter banner's container, full-width slider, flexbox chip row, label and the binding
 * of an included ad section. It also declares three nullable Boolean variables. Their setters are
 * abstract, so the subclass decides how each flag reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorleza.customers.ui.views.custom.FullWidthSliderView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FilterBannerBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout containerLayout;
    public final FullWidthSliderView sliderView;
    public final FlexboxLayout chipsLayout;
    public final TextView labelView;
    /**
     * An included layout comes with its own binding object, and its inner views are reached
     * through that object.
     */
    public final AdSectionBinding sliderInclude;

    /**
     * Boxed Booleans, so each starts as null until a value is stored, unlike a primitive that
     * would start false.
     */
    protected Boolean featuredFlag;
    protected Boolean sponsoredFlag;
    protected Boolean sellableFlag;

    protected FilterBannerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, FullWidthSliderView sliderView, FlexboxLayout chipsLayout, TextView labelView, AdSectionBinding sliderInclude) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.sliderView = sliderView;
        this.chipsLayout = chipsLayout;
        this.labelView = labelView;
        this.sliderInclude = sliderInclude;
    }
    /**
     * Abstract setters: the subclass's implementation decides which views react to each flag.
     */
    public abstract void setFeatured(Boolean featured);
    public abstract void setSponsored(Boolean sponsored);
    public abstract void setSellable(Boolean sellable);
}
