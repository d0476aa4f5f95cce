/*
 * Keeps typed references to a product card: an icon image and five text views for the title,
 * subtitle, price, old price and discount.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding extends ViewDataBinding {
    public final AppCompatImageView iconImageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView discountText;

    /**
     * Fields are filled by position, and the parameter names are shifted by one. The image
     * argument named titleText becomes iconImageView, subtitleText becomes titleText, and so on.
     * The last argument, discountTextView, becomes discountText.
     */
    protected ProductCardBinding(Object obj, View view, int i, AppCompatImageView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView oldPriceText, AppCompatTextView discountText, AppCompatTextView discountTextView) {
        super(obj, view, i);
        this.iconImageView = titleText;
        this.titleText = subtitleText;
        this.subtitleText = priceText;
        this.priceText = oldPriceText;
        this.oldPriceText = discountText;
        this.discountText = discountTextView;
    }
}
