/*
 * Holds an order details screen built largely from included layouts. Nine fields are child
 * bindings of other layouts; the rest are dividers, containers, a button, a RecyclerView, text
 * views and a centered-title toolbar. Two abstract setters, setOrderDetails and setOrderId, take a
 * PelreVoOrderDetailsData and a String that belong in protected fields. The constructor takes
 * twenty-five views and bindings after the base-class arguments and stores each one unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetailsData;
import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class PelreVoOrderBinding extends ViewDataBinding {
  /**
   * Despite its name, fab is a RecyclerImageTextBinding for an included layout, not a button; its
   * views are read through that binding.
   */
  public final RecyclerImageTextBinding fab;

  public final ImageTextItemBinding headerBinding;

  public final View divider;

  /**
   * statusBinding, addressBinding and itemsBinding hold an
   * OrderDetailsDeliveryOptionLayoutBinding, an OrderIdViewBinding and a LabelBinding. Each
   * field's type, not its name, tells which included layout it reaches.
   */
  public final OrderDetailsDeliveryOptionLayoutBinding statusBinding;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final AppCompatButton actionButton;

  public final FrameLayout actionContainer;

  public final LabelBinding itemsBinding;

  public final AppCompatTextView titleText;

  public final LinearLayout summarySection;

  public final OrderIdViewBinding addressBinding;

  public final View fourthDivider;

  public final FrameLayout bottomContainer;

  public final IconTitleValueBinding paymentBinding;

  public final View fifthDivider;

  /**
   * trackingBinding is a ProductListBinding and helpBinding an PlusOrderTrackingLayoutBinding; these names
   * do not follow the types.
   */
  public final ProductListBinding trackingBinding;

  public final PlusOrderTrackingLayoutBinding helpBinding;

  public final RemovedItemsPelreVoBinding reviewBinding;

  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public final TextView dateText;

  public final CenteredTitleToolbar toolbar;

  public final TextView amountText;

  /**
   * Stays null until something writes it; setOrderDetails is abstract, so storing the value is
   * left to the subclass.
   */
  protected PelreVoOrderDetailsData orderDetails;

  /**
   * Kept beside orderDetails as a plain String, and like it, null until set.
   */
  protected String orderId;

  protected PelreVoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerImageTextBinding fab, ImageTextItemBinding headerBinding, View divider,
      OrderDetailsDeliveryOptionLayoutBinding statusBinding, View firstDivider, View secondDivider, View thirdDivider,
      AppCompatButton actionButton, FrameLayout actionContainer, LabelBinding itemsBinding,
      AppCompatTextView titleText, LinearLayout summarySection, OrderIdViewBinding addressBinding,
      View fourthDivider, FrameLayout bottomContainer, IconTitleValueBinding paymentBinding,
      View fifthDivider, ProductListBinding trackingBinding, PlusOrderTrackingLayoutBinding helpBinding,
      RemovedItemsPelreVoBinding reviewBinding, ConstraintLayout root, RecyclerView recyclerView,
      TextView dateText, CenteredTitleToolbar toolbar, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.headerBinding = headerBinding;
    this.divider = divider;
    this.statusBinding = statusBinding;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.actionButton = actionButton;
    this.actionContainer = actionContainer;
    this.itemsBinding = itemsBinding;
    this.titleText = titleText;
    this.summarySection = summarySection;
    this.addressBinding = addressBinding;
    this.fourthDivider = fourthDivider;
    this.bottomContainer = bottomContainer;
    this.paymentBinding = paymentBinding;
    this.fifthDivider = fifthDivider;
    this.trackingBinding = trackingBinding;
    this.helpBinding = helpBinding;
    this.reviewBinding = reviewBinding;
    this.root = root;
    this.recyclerView = recyclerView;
    this.dateText = dateText;
    this.toolbar = toolbar;
    this.amountText = amountText;
  }

  /**
   * Only declared here; this class never stores the argument itself, so the effect depends on the
   * subclass.
   */
  public abstract void setOrderDetails(PelreVoOrderDetailsData orderDetails);

  /**
   * Declared like setOrderDetails; neither setter reads the other's field here, so this class
   * imposes no call order.
   */
  public abstract void setOrderId(String orderId);
}
