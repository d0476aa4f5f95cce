/*
 * Abstract binding for a product details layout with name, price, old price, rating and label text
 * views, two expandable HTML text views, three dividers, an info container and an images
 * RecyclerView. Two variables drive it: a NewProductModel set through setProduct and a Boolean
 * expanded flag set through setExpanded, and concrete subclasses implement both setters. The
 * protected constructor hands the framework arguments to ViewDataBinding and stores each view in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.data.models.NewProductModel;
import com.dorleza.customers.ui.views.textview.ExpandableHtmlTextView;

public abstract class ProductDetailsBinding extends ViewDataBinding {
  public final AppCompatTextView nameText;

  public final ExpandableHtmlTextView descriptionText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView oldPriceText;

  public final ExpandableHtmlTextView detailsText;

  public final AppCompatTextView ratingText;

  public final View firstDivider;

  public final LinearLayout infoContainer;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView labelText;

  public final View secondDivider;

  public final RecyclerView imagesRecyclerView;

  public final View bottomDivider;

  protected NewProductModel product;

  /**
   * Boxed Boolean, so it stays null until setExpanded supplies a value.
   */
  protected Boolean expanded;

  /**
   * The thirteen views arrive in a fixed order that a subclass must match. Swapping two views of
   * the same type, such as the two ExpandableHtmlTextView fields, compiles but wires the wrong
   * view.
   */
  protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, ExpandableHtmlTextView descriptionText,
      AppCompatTextView priceText, AppCompatTextView oldPriceText,
      ExpandableHtmlTextView detailsText, AppCompatTextView ratingText, View firstDivider,
      LinearLayout infoContainer, ConstraintLayout rootLayout, AppCompatTextView labelText,
      View secondDivider, RecyclerView imagesRecyclerView, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.detailsText = detailsText;
    this.ratingText = ratingText;
    this.firstDivider = firstDivider;
    this.infoContainer = infoContainer;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.secondDivider = secondDivider;
    this.imagesRecyclerView = imagesRecyclerView;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Nullable, so callers may clear the flag by passing null.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setProduct(@Nullable NewProductModel product);
}
