/*
 * Declares the typed view references and four bindable variables for a product card: a product
 * model and three Boolean switches for favorite, stock and discount display. Subclasses map the
 * layout, pass every view to the constructor in a fixed order, and implement the four setters. The
 * protected fields are where the setters' values can be kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.NewProductModel;

public abstract class ItemProductNewBaseBinding extends ViewDataBinding {

    /**
     * Boxed rather than primitive, so null is a possible value separate from false; an
     * implementation has to decide how null is shown.
     */
    protected Boolean mFavoriteEnabled;

    protected Boolean mStockVisible;

    protected NewProductModel mProduct;

    protected Boolean mDiscountVisible;

    public final TextView titleText;
    public final AppCompatImageView productImage;
    public final RelativeLayout badgeLayout;
    public final TextView badgeText;
    public final TextView priceText;
    public final TextView oldPriceText;
    public final TextView ratingText;
    public final ImageView starIcon;
    public final AppCompatImageButton favoriteButton;
    public final TextView reviewsText;
    public final RelativeLayout cartLayout;
    public final TextView discountText;
    public final TextView brandText;
    public final TextView stockText;
    public final AppCompatImageButton addButton;
    /**
     * A nested binding, not a view: its views are reached through it, and its root through
     * getRoot().
     */
    public final PointsNumberLayoutBinding stockInfo;
    public final LinearLayout tagsLayout;
    public final TextView tagText;
    public final LinearLayout footerLayout;
    public final TextView footerText;

    /**
     * Many parameters share the TextView type, so two swapped arguments still compile but point
     * fields at the wrong views; only the types of stockInfo and the layouts are distinct.
     */
    protected ItemProductNewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                                     AppCompatImageView productImage, RelativeLayout badgeLayout, TextView badgeText,
                                     TextView priceText, TextView oldPriceText, TextView ratingText, ImageView starIcon,
                                     AppCompatImageButton favoriteButton, TextView reviewsText, RelativeLayout cartLayout,
                                     TextView discountText, TextView brandText, TextView stockText,
                                     AppCompatImageButton addButton, PointsNumberLayoutBinding stockInfo,
                                     LinearLayout tagsLayout, TextView tagText, LinearLayout footerLayout,
                                     TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.productImage = productImage;
        this.badgeLayout = badgeLayout;
        this.badgeText = badgeText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.ratingText = ratingText;
        this.starIcon = starIcon;
        this.favoriteButton = favoriteButton;
        this.reviewsText = reviewsText;
        this.cartLayout = cartLayout;
        this.discountText = discountText;
        this.brandText = brandText;
        this.stockText = stockText;
        this.addButton = addButton;
        this.stockInfo = stockInfo;
        this.tagsLayout = tagsLayout;
        this.tagText = tagText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    /**
     * Each setter receives a possibly null Boolean or model.
     */
    public abstract void setFavoriteEnabled(Boolean favoriteEnabled);

    public abstract void setStockVisible(Boolean stockVisible);

    public abstract void setProduct(NewProductModel product);

    public abstract void setDiscountVisible(Boolean discountVisible);
}
