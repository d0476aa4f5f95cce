/*
 * Declares the views of an order product row, including a nested NeedPrescriptionBinding, and the
 * product model that a subclass binds into them. The constructor assigns each view once, in
 * parameter order. setProduct is left abstract for the subclass, which stores the model in the
 * protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.NewProductModel;

/**
 * Product row with a nested toggle binding. nameText, priceText, oldPriceText and discountText are
 * all TextView, so the compiler does not check their order.
 */
public abstract class ItemOrderProductBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    /**
     * Holds a child binding rather than a view.
     */
    public final NeedPrescriptionBinding prescriptionLayout;
    public final TextView priceView;
    public final TextView priceBeforeDiscount;
    public final ImageView productImage;
    public final TextView titleView;
    public final TextView quantityView;

    /**
     * Null until a subclass's setProduct assigns it.
     */
    protected NewProductModel product;

    protected ItemOrderProductBinding(Object obj, View view, int i, ConstraintLayout container,
            NeedPrescriptionBinding prescriptionLayout, TextView priceView, TextView priceBeforeDiscount,
            ImageView productImage, TextView titleView, TextView quantityView) {
        // The int is passed straight through as the base class's local field count.
        super(obj, view, i);
        this.container = container;
        this.prescriptionLayout = prescriptionLayout;
        this.priceView = priceView;
        this.priceBeforeDiscount = priceBeforeDiscount;
        this.productImage = productImage;
        this.titleView = titleView;
        this.quantityView = quantityView;
    }

    public abstract void setProduct(NewProductModel product);

}
