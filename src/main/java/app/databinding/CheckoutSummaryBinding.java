/*
 * Abstract binding for a summary layout that holds a LinearLayout container and two text views,
 * plus four fields typed as other binding classes: radioOptions, twoText, radioOption and
 * productCard. A subclass constructor supplies every reference once, and the public final fields
 * let callers reach each nested section's views through its binding object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutSummaryBinding extends ViewDataBinding {

    public final RadioOptionsBinding radioOptions;
    public final CartSelteTorInfoBinding twoText;
    public final RadioOptionBinding radioOption;
    public final ProductCardBinding productCard;
    public final LinearLayout summaryLayout;
    public final AppCompatTextView totalText;
    public final AppCompatTextView noteText;

    /**
     * The seven references follow the three base arguments in field order; totalText and noteText
     * share one type, so a subclass that swaps them still compiles but binds the wrong views.
     */
    protected CheckoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioOptionsBinding radioOptions, CartSelteTorInfoBinding twoText
            , RadioOptionBinding radioOption, ProductCardBinding productCard
            , LinearLayout summaryLayout, AppCompatTextView totalText
            , AppCompatTextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOptions = radioOptions;
        this.twoText = twoText;
        this.radioOption = radioOption;
        this.productCard = productCard;
        this.summaryLayout = summaryLayout;
        this.totalText = totalText;
        this.noteText = noteText;
    }

}
