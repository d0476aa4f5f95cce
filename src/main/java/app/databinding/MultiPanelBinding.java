/*
 * Groups one screen's included sub-layouts (header, summary, action, price, discount, tax,
 * shipping, coupon and payment parts) with three ConstraintLayouts and a status text. Most fields
 * are whole bindings rather than single views, so code reaches the inner views through each part's
 * own fields. A subclass supplies all thirteen through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MultiPanelBinding extends ViewDataBinding {
  /**
   * headerIcon is an included binding, not one view, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final ImageTextsBinding headerIcon;

  @NonNull
  public final IconLabelBinding summaryView;

  @NonNull
  public final MonthlyUploadCaptionBinding actionView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * detailsPanel, totalsPanel and rootLayout are all ConstraintLayouts, and only their argument
   * position tells them apart.
   */
  @NonNull
  public final ConstraintLayout detailsPanel;

  @NonNull
  public final ConstraintLayout totalsPanel;

  /**
   * priceBlock and shippingBlock share the type InstantHeaderPrescriptionWasfatyBinding, so a swap between them still
   * compiles. Go by field name.
   */
  @NonNull
  public final InstantHeaderPrescriptionWasfatyBinding priceBlock;

  /**
   * IconLabelBinding, IconLabelBinding2 and IconLabelBinding3 are distinct types, so summaryView,
   * couponBlock and discountBlock cannot be swapped without a compile error.
   */
  @NonNull
  public final IconLabelBinding3 discountBlock;

  @NonNull
  public final ConfirmButtonBinding taxBlock;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final InstantHeaderPrescriptionWasfatyBinding shippingBlock;

  @NonNull
  public final IconLabelBinding2 couponBlock;

  @NonNull
  public final MaterialButtonTextBinding paymentBlock;

  /**
   * priceBlock is the seventh parameter and shippingBlock the eleventh. Between them come
   * discountBlock, taxBlock and statusText.
   */
  protected MultiPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextsBinding headerIcon, IconLabelBinding summaryView, MonthlyUploadCaptionBinding actionView,
      ConstraintLayout rootLayout, ConstraintLayout detailsPanel, ConstraintLayout totalsPanel,
      InstantHeaderPrescriptionWasfatyBinding priceBlock, IconLabelBinding3 discountBlock,
      ConfirmButtonBinding taxBlock, AppCompatTextView statusText,
      InstantHeaderPrescriptionWasfatyBinding shippingBlock, IconLabelBinding2 couponBlock,
      MaterialButtonTextBinding paymentBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.summaryView = summaryView;
    this.actionView = actionView;
    this.rootLayout = rootLayout;
    this.detailsPanel = detailsPanel;
    this.totalsPanel = totalsPanel;
    this.priceBlock = priceBlock;
    this.discountBlock = discountBlock;
    this.taxBlock = taxBlock;
    this.statusText = statusText;
    this.shippingBlock = shippingBlock;
    this.couponBlock = couponBlock;
    this.paymentBlock = paymentBlock;
  }
}
