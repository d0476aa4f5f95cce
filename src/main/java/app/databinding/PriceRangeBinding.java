/*
 * Exposes a range label and a Material RangeSlider, and declares a PricingModel and an enabled
 * flag as variables with abstract setters that the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorleza.customers.data.models.meili_search_search.PricingModel;

public abstract class PriceRangeBinding extends androidx.databinding.ViewDataBinding {

    public final TextView rangeLabelView;
    public final com.google.android.material.slider.RangeSlider rangeSlider;

    /**
     * Both start as null; enabledFlag is a boxed Boolean, so null is distinct from false.
     */
    protected PricingModel pricing;
    protected Boolean enabledFlag;

    protected PriceRangeBinding(Object bindingComponent, View root, int localFieldCount, TextView rangeLabelView, com.google.android.material.slider.RangeSlider rangeSlider) {
        super(bindingComponent, root, localFieldCount);
        this.rangeLabelView = rangeLabelView;
        this.rangeSlider = rangeSlider;
    }
    public abstract void setPricing(PricingModel pricing);
    public abstract void setEnabled(Boolean enabled);
}
