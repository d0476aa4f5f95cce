/*
 * Binds a one-time order model onto an order-details screen made up of twelve included child
 * bindings and a few views of its own. bindOrder stores the model, sets bit 0x1000 and schedules a
 * rebind, while invalidateAll sets 0x2000 and also invalidates every child. executeBindings takes
 * and clears the bits under a lock; when either bit is set, it derives note, shipment and
 * order-details visibility and text from the model. It then always runs all twelve children. The
 * constructor, executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each touch
 * the same twelve children, so adding or removing a child means changing all five.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;

import com.dorleza.customers.data.models.OneTimeOrderModel;
import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public class FragmentOneTimeOrderBindingImpl extends OneTimeOrderBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * These views are not held by the superclass; the constructor takes them from slots 1, 4 and 8.
    */
   @NonNull
   private final ConstraintLayout orderDetailsContainer;
   @NonNull
   private final ConstraintLayout noteContainer;
   @NonNull
   private final AppCompatTextView noteText;
   /**
    * All bits start set, so a pending pass is reported before the first bind.
    */
   private long mDirtyFlags = -1L;

   static {
      // There are 38 slots in all. Each setIncludes call names a container slot and the slots its
      // included bindings fill: 9–10 under the root, 11–15 under slot 1, 17–20 under slot 4, and
      // 16 under slot 6.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(38);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"alert_shipments_count_view", "order_invoice_shipment_view"}, new int[]{9, 10}, new int[]{R.layout.alert_shipments_count_view, R.layout.order_invoice_shipment_view});
      includes.setIncludes(1, new String[]{"order_id_view", "delivery_address_layout", "paid_by_view", "order_details_delivery_option_layout", "insurance_provider_details_layout"}, new int[]{11, 12, 13, 14, 15}, new int[]{R.layout.order_id_view, R.layout.delivery_address_layout, R.layout.paid_by_view, R.layout.order_details_delivery_option_layout, R.layout.insurance_provider_details_layout});
      includes.setIncludes(4, new String[]{"wasfaty_info_container", "one_time_attachments_layout", "checkout_alert_view_layout", "payment_summary_layout"}, new int[]{17, 18, 19, 20}, new int[]{R.layout.wasfaty_info_container, R.layout.one_time_attachments_layout, R.layout.checkout_alert_view_layout, R.layout.payment_summary_layout});
      includes.setIncludes(6, new String[]{"now_order_tracking_layout"}, new int[]{16}, new int[]{R.layout.now_order_tracking_layout});
      // Ids with no binding expression take slots 21 to 37.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbarOrderDetail, 21);
      sViewsWithIds.put(R.id.scrollView, 22);
      sViewsWithIds.put(R.id.orderNumberSeparator, 23);
      sViewsWithIds.put(R.id.deliveryAddressSeparator, 24);
      sViewsWithIds.put(R.id.paidBySeparator, 25);
      sViewsWithIds.put(R.id.divider, 26);
      sViewsWithIds.put(R.id.shipmentCount, 27);
      sViewsWithIds.put(R.id.sellerImage, 28);
      sViewsWithIds.put(R.id.shipmentsTitle, 29);
      sViewsWithIds.put(R.id.dividerTracking, 30);
      sViewsWithIds.put(R.id.dividerWasfaty, 31);
      sViewsWithIds.put(R.id.ivNote, 32);
      sViewsWithIds.put(R.id.dividerNote, 33);
      sViewsWithIds.put(R.id.dividerAlert, 34);
      sViewsWithIds.put(R.id.helpLayout, 35);
      sViewsWithIds.put(R.id.reorder, 36);
      sViewsWithIds.put(R.id.helpButton, 37);
   }

   public FragmentOneTimeOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Passes a 38-entry array of views and child bindings to the private constructor, which
      // casts each slot.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Every child receives the same owner, so any LiveData it observes starts and stops with the
      // screen.
      super.setLifecycleOwner(lifecycleOwner);
      this.header.setLifecycleOwner(lifecycleOwner);
      this.timeline.setLifecycleOwner(lifecycleOwner);
      this.noteBinding.setLifecycleOwner(lifecycleOwner);
      this.actionBar.setLifecycleOwner(lifecycleOwner);
      this.banner.setLifecycleOwner(lifecycleOwner);
      this.deliveryInfo.setLifecycleOwner(lifecycleOwner);
      this.orderItem.setLifecycleOwner(lifecycleOwner);
      this.searchHeader.setLifecycleOwner(lifecycleOwner);
      this.toolbarTitle.setLifecycleOwner(lifecycleOwner);
      this.statusBinding.setLifecycleOwner(lifecycleOwner);
      this.priceSummary.setLifecycleOwner(lifecycleOwner);
      this.rating.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void bindOrder(@Nullable OneTimeOrderModel order) {
      // The model is stored before the dirty bit is set, so the pass that sees 0x1000 reads the
      // new model.
      this.order = order;
      synchronized (this) {
         mDirtyFlags |= 0x1000L;
      }

      // Observers of the bindable property with id 51 are told before the rebind is scheduled.
      notifyPropertyChanged(51);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      OneTimeOrderModel order = this.order;
      // 0x3000 combines bindOrder (0x1000) and invalidateAll (0x2000); either one recomputes every
      // derived value.
      long orderDirty = dirtyFlags & 0x3000L;
      String displayedNote = null;
      boolean noNote = false;
      String noteItem;
      String sellerName;
      String orderDetails;
      boolean noOrderDetails;
      int noteVisibility;
      int shipmentsVisibility;
      int orderDetailsVisibility;

      if (orderDirty != 0L) {
         int numberOfShipments;

         // A null order is treated like an order with no note, no details, no seller and zero
         // shipments.
         if (order != null) {
            noteItem = order.getNoteItem();
            numberOfShipments = order.getNumberOfShipments();
            sellerName = order.getSellerName();
            orderDetails = order.getOrderDetails();
         } else {
            orderDetails = null;
            noteItem = null;
            sellerName = null;
            numberOfShipments = 0;
         }

         boolean hasNote = noteItem != null;
         noNote = noteItem == null;
         // Only more than one shipment counts: with 1 shipment the header is hidden, with 2 it is
         // shown.
         boolean hasShipments = numberOfShipments > 1;
         noOrderDetails = orderDetails == null;
         boolean hasOrderDetails = orderDetails != null;
         if (orderDirty != 0L) {
            dirtyFlags |= hasNote ? 8388608L : 4194304L;
         }

         if ((dirtyFlags & 0x3000L) != 0L) {
            dirtyFlags |= noNote ? 131072L : 65536L;
         }

         if ((dirtyFlags & 0x3000L) != 0L) {
            dirtyFlags |= hasShipments ? 524288L : 262144L;
         }

         if ((dirtyFlags & 0x3000L) != 0L) {
            dirtyFlags |= noOrderDetails ? 2097152L : 1048576L;
         }

         if ((dirtyFlags & 0x3000L) != 0L) {
            dirtyFlags |= hasOrderDetails ? 32768L : 16384L;
         }

         // 0 is View.VISIBLE and 8 is View.GONE.
         noteVisibility = hasNote ? 0 : 8;
         shipmentsVisibility = hasShipments ? 0 : 8;
         orderDetailsVisibility = hasOrderDetails ? 0 : 8;
      } else {
         orderDetails = null;
         noteItem = null;
         sellerName = null;
         orderDetailsVisibility = 0;
         shipmentsVisibility = 0;
         noteVisibility = 0;
         noOrderDetails = false;
      }

      long textDirty = dirtyFlags & 0x3000L;
      if (textDirty != 0L) {
         // a missing note or order details is shown as a blank
         displayedNote = noNote ? " " : noteItem;
         if (noOrderDetails) {
            orderDetails = " ";
         }
      } else {
         orderDetails = null;
      }

      if (textDirty != 0L) {
         // The header root follows the shipment count, summaryLayout follows the note, and
         // timelineLayout follows the order details.
         header.getRoot().setVisibility(shipmentsVisibility);
         summaryLayout.setVisibility(noteVisibility);
         TextViewBindingAdapter.setText(this.noteText, displayedNote);
         // trackerLabel gets the details text, or a single space when there are none.
         TextViewBindingAdapter.setText(trackerLabel, orderDetails);
         timelineLayout.setVisibility(orderDetailsVisibility);
         TextViewBindingAdapter.setText(orderTitleText, sellerName);
      }

      // The children are run on every pass, even when no order bit was set, because each keeps its
      // own pending state.
      ViewDataBinding.executeBindingsOn(header);
      ViewDataBinding.executeBindingsOn(timeline);
      ViewDataBinding.executeBindingsOn(noteBinding);
      ViewDataBinding.executeBindingsOn(actionBar);
      ViewDataBinding.executeBindingsOn(banner);
      ViewDataBinding.executeBindingsOn(deliveryInfo);
      ViewDataBinding.executeBindingsOn(orderItem);
      ViewDataBinding.executeBindingsOn(searchHeader);
      ViewDataBinding.executeBindingsOn(toolbarTitle);
      ViewDataBinding.executeBindingsOn(statusBinding);
      ViewDataBinding.executeBindingsOn(priceSummary);
      ViewDataBinding.executeBindingsOn(rating);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }

      // The children are checked in a fixed order, and the first one with pending work makes the
      // whole screen report pending.
      if (header.hasPendingBindings()) {
         return true;
      } else if (timeline.hasPendingBindings()) {
         return true;
      } else if (noteBinding.hasPendingBindings()) {
         return true;
      } else if (actionBar.hasPendingBindings()) {
         return true;
      } else if (banner.hasPendingBindings()) {
         return true;
      } else if (deliveryInfo.hasPendingBindings()) {
         return true;
      } else if (orderItem.hasPendingBindings()) {
         return true;
      } else if (searchHeader.hasPendingBindings()) {
         return true;
      } else if (toolbarTitle.hasPendingBindings()) {
         return true;
      } else if (statusBinding.hasPendingBindings()) {
         return true;
      } else if (priceSummary.hasPendingBindings()) {
         return true;
      } else {
         return rating.hasPendingBindings();
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // The bits are replaced rather than ORed, since 0x2000 alone recomputes every derived
         // value.
         mDirtyFlags = 8192L;
      }

      // Every child is invalidated as well, so a full rebind also redraws the included layouts.
      this.header.invalidateAll();
      this.timeline.invalidateAll();
      this.noteBinding.invalidateAll();
      this.actionBar.invalidateAll();
      this.banner.invalidateAll();
      this.deliveryInfo.invalidateAll();
      this.orderItem.invalidateAll();
      this.searchHeader.invalidateAll();
      this.toolbarTitle.invalidateAll();
      this.statusBinding.invalidateAll();
      this.priceSummary.invalidateAll();
      this.rating.invalidateAll();
      requestRebind();
   }

   private FragmentOneTimeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 12 is the number of tracked local fields, one for each child binding; each cast must match
      // the object at its slot or construction throws ClassCastException.
      super(bindingComponent, root, 12, (ImageTextBinding)bindings[9], (RecyclerImageTextBinding)bindings[18], (ProductPriceBinding)bindings[19], (ImageTextItemBinding)bindings[12], (View)bindings[24], (OrderDetailsDeliveryOptionLayoutBinding)bindings[14], (View)bindings[26], (View)bindings[34], (View)bindings[33], (View)bindings[30], (View)bindings[31], (FrameLayout)bindings[37], (LinearLayout)bindings[35], (InsuranceProviderDetailsLayoutBinding)bindings[15], (ConstraintLayout)bindings[7], (AppCompatImageView)bindings[32], (AppCompatTextView)bindings[3], (NowOrderTrackingBinding)bindings[16], (OrderInvoiceShipmentViewBinding)bindings[10], (LinearLayout)bindings[2], (OrderIdViewBinding)bindings[11], (View)bindings[23], (FrameLayout)bindings[6], (IconTitleValueBinding)bindings[13], (View)bindings[25], (ProductListBinding)bindings[20], (LinearLayout)bindings[36], (ConstraintLayout)bindings[0], (NestedScrollView)bindings[22], (AppCompatImageView)bindings[28], (TextView)bindings[5], (TextView)bindings[27], (TextView)bindings[29], (CenteredTitleToolbar)bindings[21], (WasfatyInfoBinding)bindings[17]);
      // Each of the twelve children is registered with this parent, with the registrations mixed
      // in among the tag-clearing steps below.
      this.setContainedBinding(this.header);
      this.setContainedBinding(this.statusBinding);
      this.setContainedBinding(this.priceSummary);
      this.setContainedBinding(this.actionBar);
      this.setContainedBinding(this.deliveryInfo);
      this.setContainedBinding(this.orderItem);
      // Clears the tag that marked this view for mapBindings now that it is held in a field.
      this.summaryLayout.setTag((Object)null);
      this.orderDetailsContainer = (ConstraintLayout)bindings[1];
      this.orderDetailsContainer.setTag((Object)null);
      this.noteContainer = (ConstraintLayout)bindings[4];
      this.noteContainer.setTag((Object)null);
      this.noteText = (AppCompatTextView)bindings[8];
      this.noteText.setTag((Object)null);
      this.trackerLabel.setTag((Object)null);
      this.setContainedBinding(this.searchHeader);
      this.setContainedBinding(this.timeline);
      this.timelineLayout.setTag((Object)null);
      this.setContainedBinding(this.noteBinding);
      this.promoContainer.setTag((Object)null);
      this.setContainedBinding(this.banner);
      this.setContainedBinding(this.rating);
      this.bottomLayout.setTag((Object)null);
      this.orderTitleText.setTag((Object)null);
      this.setContainedBinding(this.toolbarTitle);
      this.setRootTag(root);
      // The first full invalidate makes the first pass set every view and run every child.
      this.invalidateAll();
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The order can only be supplied through bindOrder; no variable is accepted by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind from here.
        return false;
    }
}
