/*
 * Holds a price button together with an original price text, a discount text, an icon and their
 * ConstraintLayout, each as a final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PriceButtonBinding extends ViewDataBinding {
  /**
   * An AppCompatButton, so click listeners can be attached to it directly; the other texts are
   * plain TextViews.
   */
  public final AppCompatButton priceButton;

  public final TextView originalPriceText;

  public final TextView discountText;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout container;

  protected PriceButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton priceButton, TextView originalPriceText, TextView discountText,
      AppCompatImageView iconImage, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceButton = priceButton;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.iconImage = iconImage;
    this.container = container;
  }
}
