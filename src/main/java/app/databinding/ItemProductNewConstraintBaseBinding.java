/*
 * Declares the views of a product card and four nullable values, and leaves the binding work to a
 * subclass. The protected constructor only stores the views it is given, in order, into final
 * fields. The abstract setters are where a subclass records each value, and the getters read back
 * whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.NewProductModel;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Product details views, with three SpinKitView loaders and a nested PointsNumberLayoutBinding.
 */
public abstract class ItemProductNewConstraintBaseBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so a view cannot be swapped after
     * construction.
     */
    public final TextView priceText;
    public final AppCompatImageView favoriteIcon;
    public final SpinKitView favoriteLoading;
    public final TextView brandText;
    public final TextView categoryText;
    public final TextView descriptionText;
    public final TextView stockText;
    public final ImageView productImage;
    public final AppCompatImageButton shareButton;
    public final TextView ratingText;
    public final SpinKitView addLoading;
    public final TextView oldPriceText;
    public final TextView discountText;
    public final TextView quantityText;
    public final AppCompatImageButton increaseButton;
    /**
     * A nested binding, not a view. Its views are reached through its own fields, and its root
     * through getRoot.
     */
    public final PointsNumberLayoutBinding textOnly;
    public final LinearLayout actionsLayout;
    public final TextView codeText;
    public final ConstraintLayout detailsLayout;
    public final SpinKitView loadingIndicator;
    public final AppCompatTextView titleText;
    /**
     * These three are typed as plain View, so only View methods such as visibility or background
     * apply to them without a cast.
     */
    public final View addToCartButton;
    public final View decrementButton;
    public final View notifyButton;

    /**
     * These four values are all boxed, so each can be null. The Boolean flags therefore have three
     * states, not two.
     */
    protected NewProductModel mProduct;
    protected Boolean mIsFavorite;
    protected Boolean mIsLoading;
    protected Boolean mIsAdded;

    /**
     * Twenty-four views are matched by position. favoriteLoading, addLoading and loadingIndicator
     * are interchangeable to the compiler, as are the many TextView arguments, so a misordered
     * call binds the wrong view.
     */
    protected ItemProductNewConstraintBaseBinding(
            Object obj,
            View view,
            int i,
            TextView priceText,
            AppCompatImageView favoriteIcon,
            SpinKitView favoriteLoading,
            TextView brandText,
            TextView categoryText,
            TextView descriptionText,
            TextView stockText,
            ImageView productImage,
            AppCompatImageButton shareButton,
            TextView ratingText,
            SpinKitView addLoading,
            TextView oldPriceText,
            TextView discountText,
            TextView quantityText,
            AppCompatImageButton increaseButton,
            PointsNumberLayoutBinding textOnly,
            LinearLayout actionsLayout,
            TextView codeText,
            ConstraintLayout detailsLayout,
            SpinKitView loadingIndicator,
            AppCompatTextView titleText,
            View addToCartButton,
            View decrementButton,
            View notifyButton
    ) {
        // i is passed to ViewDataBinding as the number of local observable fields.
        super(obj, view, i);
        this.priceText = priceText;
        this.favoriteIcon = favoriteIcon;
        this.favoriteLoading = favoriteLoading;
        this.brandText = brandText;
        this.categoryText = categoryText;
        this.descriptionText = descriptionText;
        this.stockText = stockText;
        this.productImage = productImage;
        this.shareButton = shareButton;
        this.ratingText = ratingText;
        this.addLoading = addLoading;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.quantityText = quantityText;
        this.increaseButton = increaseButton;
        this.textOnly = textOnly;

        this.actionsLayout = actionsLayout;
        this.codeText = codeText;
        this.detailsLayout = detailsLayout;

        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.addToCartButton = addToCartButton;
        this.decrementButton = decrementButton;
        this.notifyButton = notifyButton;

    }

    /**
     * Each setter only declares the contract. Storing the value and starting any redraw are left
     * to the subclass.
     */
    public abstract void setProduct(NewProductModel product);
    public abstract void setIsFavorite(Boolean isFavorite);
    public abstract void setIsLoading(Boolean isLoading);
    public abstract void setIsAdded(Boolean isAdded);

    /**
     * The getters return the stored fields as they are, with no default. Each returns null until
     * its setter has stored a value, and the Boolean flags are returned boxed, not unboxed.
     */
    public NewProductModel getProduct() { return mProduct; }
    public Boolean getIsFavorite() { return mIsFavorite; }
    public Boolean getIsLoading() { return mIsLoading; }
    public Boolean getIsAdded() { return mIsAdded; }
}
