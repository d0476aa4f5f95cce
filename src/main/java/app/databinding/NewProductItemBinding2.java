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
public abstract class NewProductItemBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ToggleBinding toggle;
    public final TextView nameText;
    public final TextView priceText;
    public final ImageView imageView;
    public final TextView oldPriceText;
    public final TextView discountText;

    protected NewProductModel product;

    protected NewProductItemBinding2(Object obj, View view, int i, ConstraintLayout layout,
            ToggleBinding toggle, TextView nameText, TextView priceText, ImageView imageView,
            TextView oldPriceText, TextView discountText) {
        super(obj, view, i);
        this.rootLayout = layout;
        this.toggle = toggle;
        this.nameText = nameText;
        this.priceText = priceText;
        this.imageView = imageView;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
    }

    /**
     * Abstract. The subclass decides how a null product is shown.
     */
    public abstract void setProduct(NewProductModel product);

}
