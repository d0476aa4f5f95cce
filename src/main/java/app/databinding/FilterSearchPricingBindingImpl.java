/*
 * Binds a price-range filter. setPricing and setEnabled store their variables and set bits 1 and
 * 2, and invalidateAll sets bit 4, which both masks include. executeBindings shows the selected
 * minimum and maximum prices in two text views and tints the range slider by the enabled state.
 * Bits are read and cleared under the instance lock, with the view writes outside it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindings;

import com.dorleza.customers.data.models.meili_search_search.PricingModel;
import com.google.android.material.slider.RangeSlider;

public class FilterSearchPricingBindingImpl extends PriceRangeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;

    public FilterSearchPricingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the slider, 2 the label that shows the maximum price and 3
        // the text view that shows the minimum price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterSearchPricingBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The base constructor takes the label before the slider, the opposite of their slot
        // order, so the casts follow the parameter list.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RangeSlider) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rangeLabelView.setTag(null);
        this.rangeSlider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setPricing(com.dorleza.customers.data.models.meili_search_search.PricingModel Pricing) {
        // Stored before bit 1 is set, so the triggered pass reads the new pricing.
        this.pricing = Pricing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        // Stored before bit 2 is set, so the triggered pass reads the new value.
        this.enabledFlag = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with bit 4 alone, since it already selects both groups
            // of writes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the writes schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorleza.customers.data.models.meili_search_search.PricingModel pricing = this.pricing;
        // Both prices stay 0.0 when pricing is null.
        double doubleMinPricePricingSelectedMinPrice = 0.0;
        double doubleMaxPricePricingSelectedMaxPrice = 0.0;
        java.lang.Boolean enabled = enabledFlag;
        boolean enabledGetValue = false;

        // Mask 5 is pricing (bit 1) or a full rebind (bit 4); after setEnabled alone the flags are
        // 2, and 2 & 5 = 0, so the prices are neither reread nor rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                if (pricing != null) {
                    // read pricing.selectedMinPrice
                    doubleMinPricePricingSelectedMinPrice = pricing.getSelectedMinPrice();
                    // read pricing.selectedMaxPrice
                    doubleMaxPricePricingSelectedMaxPrice = pricing.getSelectedMaxPrice();
                }
        }
        if((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(enabled)
            enabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The minimum price goes to the unnamed text view and the maximum to rangeLabelView; a
            // null pricing writes 0.0 to both.
            ViewBindings.setTruncatedPrice(this.mboundView3, doubleMinPricePricingSelectedMinPrice);
            ViewBindings.setTruncatedPrice(this.rangeLabelView, doubleMaxPricePricingSelectedMaxPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setEnabled(true) gives flags 2, and 2 & 6 = 2, so only this tint call runs.
            ViewBindings.setSliderTint(this.rangeSlider, enabledGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pricing
        flag 1 (0x2L): enabled
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so variables can only be set through setPricing and setEnabled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: changes inside the pricing object do not trigger a rebind on their own.
        return false;
    }
}
