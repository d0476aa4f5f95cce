/*
 * Abstract binding base for a product item layout with an image, a root container and a title
 * text. It stores those views and leaves the binding of a CartProductUIModel to the subclass's
 * setProduct.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel;

public abstract class ProductItemValidationLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    /**
     * Protected so the implementing subclass can assign and read it; it is null until assigned.
     */
    protected CartProductUIModel mProduct;

    protected ProductItemValidationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView image, ConstraintLayout rootLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setProduct(CartProductUIModel Product);
}
