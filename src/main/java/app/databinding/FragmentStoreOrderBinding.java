/*
 * Abstract binding for an order-details screen. It exposes the layout's plain views alongside the
 * bindings of included sub-layouts (status, total, delivery, payment, items, guideline and price
 * items) as public final fields, so callers can reach each included layout's own views through
 * them. It also declares an order variable that implementing classes update through setOrder. The
 * constructor stores every argument only after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.data.models.MainStoreOrderModel;
import com.dorleza.customers.ui.views.CenteredTitleToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentStoreOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding statusItem;

  @NonNull
  public final ImageTextItemBinding totalItem;

  @NonNull
  public final View divider;

  @NonNull
  public final OrderDetailsDeliveryOptionLayoutBinding deliveryItem;

  @NonNull
  public final FrameLayoutBinding paymentItem;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final OrderInvoiceShipmentViewBinding itemsContainer;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final OrderIdViewBinding guidelineItem;

  @NonNull
  public final View spacer;

  @NonNull
  public final IconTitleValueBinding priceItem;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  /**
   * Has no initializer, so it is null until assigned. It is protected so that an implementing
   * binding can read it while binding views.
   */
  protected MainStoreOrderModel order;

  protected FragmentStoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding statusItem, ImageTextItemBinding totalItem, View divider,
      OrderDetailsDeliveryOptionLayoutBinding deliveryItem, FrameLayoutBinding paymentItem, AppCompatTextView noteText,
      OrderInvoiceShipmentViewBinding itemsContainer, LinearLayout actionsLayout, OrderIdViewBinding guidelineItem,
      View spacer, IconTitleValueBinding priceItem, View footerDivider,
      ConstraintLayout contentLayout, NestedScrollView scrollView, RecyclerView recyclerView,
      CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusItem = statusItem;
    this.totalItem = totalItem;
    this.divider = divider;
    this.deliveryItem = deliveryItem;
    this.paymentItem = paymentItem;
    this.noteText = noteText;
    this.itemsContainer = itemsContainer;
    this.actionsLayout = actionsLayout;
    this.guidelineItem = guidelineItem;
    this.spacer = spacer;
    this.priceItem = priceItem;
    this.footerDivider = footerDivider;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so an implementing binding decides how a new order, which may be null, reaches the
   * views.
   */
  public abstract void setOrder(@Nullable MainStoreOrderModel order);
}
