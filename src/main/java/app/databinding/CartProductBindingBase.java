/*
 * Holds direct references to the views of one cart product row, plus the product and selection
 * state bound into them. A concrete subclass supplies the views and implements the two setters
 * that push data into the layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel;
import com.google.android.material.button.MaterialButton;

public abstract class CartProductBindingBase extends androidx.databinding.ViewDataBinding {

    public final MaterialButton addButton;

    public final MaterialButton removeButton;

    public final ConstraintLayout containerLayout;

    public final ConstraintLayout quantityLayout;

    public final AppCompatTextView name;

    public final AppCompatImageView image;

    public final AppCompatTextView price;

    protected CartProductUIModel product;

    /**
     * Boxed Boolean, so it stays null, not false, until setSelected assigns it.
     */
    protected Boolean selected;

    /**
     * The view arguments are stored as given. The ViewDataBinding superclass keeps the binding
     * component, the root view and the count of observed local fields.
     */
    protected CartProductBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton addButton, MaterialButton removeButton,
            ConstraintLayout containerLayout, ConstraintLayout quantityLayout,
            AppCompatImageView image, AppCompatTextView name, AppCompatTextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.containerLayout = containerLayout;
        this.quantityLayout = quantityLayout;
        this.image = image;
        this.name = name;
        this.price = price;
    }

    public abstract void setProduct(CartProductUIModel product);
    public abstract void setSelected(Boolean selected);
}
