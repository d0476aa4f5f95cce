/*
 * Declares the public view and include handles of the product details screen, plus four bindable
 * values (a product and three Booleans) that the layout's expressions read. A concrete subclass
 * maps the layout, passes every handle through the constructor and implements the setters. Those
 * setters decide how each value is stored and when the views refresh. Callers reach views directly
 * through the final fields and read the product back through getProduct.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorleza.customers.data.models.NewProductModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  /**
   * Handles resolved from the layout. Each is final and set once by the constructor, so subclasses
   * and callers receive them already cast.
   */
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Included layouts appear as their own binding objects rather than views; their views are
   * reached through those bindings, for example via getRoot.
   */
  @NonNull
  public final ProductSectionBinding infoInclude;

  @NonNull
  public final AppCompatTextView brandText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final SectionBinding ratingInclude;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final NeedPrescriptionBinding quantityInclude;

  @NonNull
  public final ScrollFormBinding variantInclude;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final PointsNumberLayoutBinding reviewsInclude;

  @NonNull
  public final NewProductItemBinding productItemInclude;

  @NonNull
  public final ProductDetailsBinding specsInclude;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout relatedList;

  @NonNull
  public final ScrollButtonBinding recommendedInclude;

  /**
   * Bindable state read by the layout's expressions. It is protected so the concrete subclass can
   * read it while binding, and it is null until a setter writes it.
   */
  @Bindable
  protected NewProductModel product;

  @Bindable
  protected Boolean loading;

  @Bindable
  protected Boolean favorite;

  @Bindable
  protected Boolean inStock;

  /**
   * Handles arrive in a fixed positional order. Several parameters share a type
   * (AppCompatTextView, TextView, ConstraintLayout, AppCompatImageView), so two swapped arguments
   * would still compile; the subclass must keep the exact order.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, AppCompatImageView productImage, AppCompatTextView nameText,
      TextView priceText, ProductSectionBinding infoInclude, AppCompatTextView brandText,
      ConstraintLayout cardLayout, FrameLayout imageFrame, SectionBinding ratingInclude,
      AppCompatImageView favoriteIcon, TextView oldPriceText, NeedPrescriptionBinding quantityInclude,
      ScrollFormBinding variantInclude, TextView stockText, AppCompatTextView discountText,
      AppCompatTextView badgeText, RelativeLayout pagerLayout, PageIndicatorView pageIndicator,
      ViewPager imagePager, AppCompatImageView shareIcon, PointsNumberLayoutBinding reviewsInclude,
      NewProductItemBinding productItemInclude, ProductDetailsBinding specsInclude,
      SpinKitView loadingView, ConstraintLayout bottomLayout, TextView totalText,
      ConstraintLayout summaryLayout, NestedScrollView scrollContainer,
      AppCompatImageView arrowIcon, View divider, LinearLayout relatedList,
      ScrollButtonBinding recommendedInclude) {
    // The local field count is passed to ViewDataBinding, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.productImage = productImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.infoInclude = infoInclude;
    this.brandText = brandText;
    this.cardLayout = cardLayout;
    this.imageFrame = imageFrame;
    this.ratingInclude = ratingInclude;
    this.favoriteIcon = favoriteIcon;
    this.oldPriceText = oldPriceText;
    this.quantityInclude = quantityInclude;
    this.variantInclude = variantInclude;
    this.stockText = stockText;
    this.discountText = discountText;
    this.badgeText = badgeText;
    this.pagerLayout = pagerLayout;
    this.pageIndicator = pageIndicator;
    this.imagePager = imagePager;
    this.shareIcon = shareIcon;
    this.reviewsInclude = reviewsInclude;
    this.productItemInclude = productItemInclude;
    this.specsInclude = specsInclude;
    this.loadingView = loadingView;
    this.bottomLayout = bottomLayout;
    this.totalText = totalText;
    this.summaryLayout = summaryLayout;
    this.scrollContainer = scrollContainer;
    this.arrowIcon = arrowIcon;
    this.divider = divider;
    this.relatedList = relatedList;
    this.recommendedInclude = recommendedInclude;
  }

  /**
   * The setters are abstract, so each concrete binding decides which field it writes, which dirty
   * bit it marks and whether it schedules a rebind.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setFavorite(@Nullable Boolean favorite);

  public abstract void setProduct(@Nullable NewProductModel product);

  /**
   * Returns the current field as is. It is null until something writes the product, and also after
   * a null product is set.
   */
  @Nullable
  public NewProductModel getProduct() {
    return product;
  }

  public abstract void setInStock(@Nullable Boolean inStock);
}
