/*
 * Abstract base for a layout with four slots, each pairing an image, a divider view and a label.
 * All of these are held as final fields assigned once in the constructor. It also keeps Boolean
 * variables that subclasses set through the abstract setters and read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductFlagsBinding extends ViewDataBinding {


    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    // variables
    protected Boolean mFavorite;
    protected Boolean mInStock;
    protected Boolean mFeatured;
    protected Boolean mSelected;
    protected Boolean mHighlighted;
    /**
     * Parameters arrive grouped by kind: four images, then four dividers, then four labels. Each
     * is stored in the field of the same position, so a subclass must pass the views in exactly
     * this order or the slots get mixed up.
     */
    protected ProductFlagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage
        , View firstDivider, View secondDivider, View thirdDivider, View fourthDivider
        , AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel
        , AppCompatTextView fourthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
    public  abstract void setFavorite(Boolean Favorite);
    public  abstract void setInStock(Boolean InStock);
    public  abstract void setFeatured(Boolean Featured);
    public  abstract void setSelected(Boolean Selected);
}
