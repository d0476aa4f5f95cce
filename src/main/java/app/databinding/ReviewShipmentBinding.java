/*
 * Declares the view fields of a shipment review screen and a bindable ReviewShipmentModel that a
 * subclass binds into them. Callers set the model through setShipmentReview, whose body lives in
 * the concrete subclass, and the constructor only stores the fourteen references it is given. One
 * of them, ratingInfo, is itself a nested OrderIdViewBinding, so its views are reached through
 * that object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.track_countdown.ReviewShipmentModel;
import com.dorleza.customers.ui.views.DisabledCopyPasteEditText;

public abstract class ReviewShipmentBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final DisabledCopyPasteEditText commentInput;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView shipmentIcon;

  public final OrderIdViewBinding ratingInfo;

  public final AppCompatRatingBar ratingBar;

  public final View separatorTop;

  public final View separatorBottom;

  public final AppCompatTextView titleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView counterText;

  public final AppCompatTextView detailText;

  @Bindable
  protected ReviewShipmentModel shipmentReview;

  protected ReviewShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, DisabledCopyPasteEditText commentInput,
      AppCompatImageView closeIcon, AppCompatImageView shipmentIcon,
      OrderIdViewBinding ratingInfo, AppCompatRatingBar ratingBar, View separatorTop,
      View separatorBottom, AppCompatTextView titleText, AppCompatTextView dateText,
      AppCompatTextView priceText, AppCompatTextView statusText, AppCompatTextView counterText,
      AppCompatTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.commentInput = commentInput;
    this.closeIcon = closeIcon;
    this.shipmentIcon = shipmentIcon;
    this.ratingInfo = ratingInfo;
    this.ratingBar = ratingBar;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.titleText = titleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.counterText = counterText;
    this.detailText = detailText;
  }

  public abstract void setShipmentReview(@Nullable ReviewShipmentModel shipmentReview);
}
