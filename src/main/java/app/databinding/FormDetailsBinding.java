/*
 * Abstract data-binding holder for a details form built around price, discount, rating, stock and
 * quantity views, images, dividers, a nested radio-list binding and a submit button inside a
 * scroll view. It declares six nullable variables: two Double amounts, two strings and two Boolean
 * flags. A concrete subclass implements their setters to write the values into these views. The
 * constructor only copies each view argument into the field of the same name, after the parent
 * constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FormDetailsBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;

  public final ConstraintLayout contentLayout;

  public final TextView priceText;

  public final TextView originalPriceText;

  public final ConstraintLayout discountLayout;

  public final TextView discountText;

  public final LinearLayout infoLayout;

  public final TextView ratingText;

  public final TextView reviewText;

  public final TextView deliveryText;

  public final TextView stockText;

  public final EditText quantityInput;

  public final View dividerTop;

  public final TextView unitText;

  public final View dividerMiddle;

  public final View dividerBottom;

  public final View dividerEnd;

  public final TextView badgeText;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final NestedScrollView scrollView;

  public final AppCompatButton submitButton;

  /**
   * This field holds the binding of an included layout rather than a plain view, so that layout's
   * own views and variables are reached through it.
   */
  public final RadioListBinding radioList;

  public final AppCompatTextView headerText;

  public final ConstraintLayout footerLayout;

  public final LinearLayout actionsLayout;

  public final AppCompatTextView noteText;

  public final TextView statusText;

  public final TextView footerText;

  /**
   * Every variable is boxed and nullable, so each can stay unset. Code that unboxes price or
   * discount has to allow for null.
   */
  @Nullable
  protected Double price;

  @Nullable
  protected String title;

  @Nullable
  protected Boolean selected;

  @Nullable
  protected Double discount;

  @Nullable
  protected String subtitle;

  /**
   * The checked and selected flags are distinct variables, each with its own setter below.
   */
  @Nullable
  protected Boolean checked;

  protected FormDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ConstraintLayout contentLayout, TextView priceText,
      TextView originalPriceText, ConstraintLayout discountLayout, TextView discountText,
      LinearLayout infoLayout, TextView ratingText, TextView reviewText, TextView deliveryText,
      TextView stockText, EditText quantityInput, View dividerTop, TextView unitText,
      View dividerMiddle, View dividerBottom, View dividerEnd, TextView badgeText,
      AppCompatImageView firstImage, AppCompatImageView secondImage, NestedScrollView scrollView,
      AppCompatButton submitButton, RadioListBinding radioList, AppCompatTextView headerText,
      ConstraintLayout footerLayout, LinearLayout actionsLayout, AppCompatTextView noteText,
      TextView statusText, TextView footerText) {
    // The parent constructor runs first with the binding component, the root view and the local
    // field count. The views are then stored in the order they are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.infoLayout = infoLayout;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.deliveryText = deliveryText;
    this.stockText = stockText;
    this.quantityInput = quantityInput;
    this.dividerTop = dividerTop;
    this.unitText = unitText;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.dividerEnd = dividerEnd;
    this.badgeText = badgeText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.radioList = radioList;
    this.headerText = headerText;
    this.footerLayout = footerLayout;
    this.actionsLayout = actionsLayout;
    this.noteText = noteText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  /**
   * The concrete subclass implements each of these abstract setters, and every one accepts null,
   * as its annotation allows.
   */
  public abstract void setPrice(@Nullable Double price);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setDiscount(@Nullable Double discount);
}
