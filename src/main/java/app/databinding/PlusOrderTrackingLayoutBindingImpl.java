/*
 * Shows at most one of five status steps according to the order state, and toggles a rating area
 * according to the enabled flag. setOrderState sets dirty bit 0x100, setEnabledState sets 0x80 and
 * invalidateAll sets 0x200. executeBindings uses these bits to pick what to recompute: mask 0x300
 * for the status steps, 0x280 for the feedback step and 0x380 for the divider. Every lifecycle,
 * invalidate, pending-check and execute call is forwarded to all seven nested bindings.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.track_countdown.CurrentOrderState;
import com.dorleza.customers.data.models.track_countdown.OrderTrackingStatus;

public class PlusOrderTrackingLayoutBindingImpl extends PlusOrderTrackingLayoutBinding  {

  /**
   * Declares 11 slots; include group 1, under the status ConstraintLayout, fills slots 4 to 8, and
   * group 2, under the rate ConstraintLayout, fills slots 9 and 10.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    includedLayouts.setIncludes(1, 
            new String[] {"order_tracking_received_layout", "order_tracking_prepared_layout", "order_tracking_shipped_layout", "order_tracking_delivered_layout", "order_tracking_canceled_layout"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.order_tracking_received_layout, R.layout.order_tracking_prepared_layout,
            R.layout.order_tracking_shipped_layout, R.layout.order_tracking_delivered_layout, R.layout.order_tracking_canceled_layout});
    includedLayouts.setIncludes(2, 
            new String[] {"order_tracking_status_container_layout", "rate_experience_data_container"},
            new int[] {9, 10},
            new int[] {R.layout.order_tracking_status_container_layout,
            R.layout.rate_experience_data_container});
  }

  /**
   * Slot 3 is the view with the rate-experience container id, which is passed to the superclass as
   * divider.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rateExperienceContainer, 3);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rateLayout;
  /**
   * Starts with every bit set, so hasPendingBindings is true from construction.
   */
  private long dirtyFlags = -1;

  public PlusOrderTrackingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.stepFour.setLifecycleOwner(lifecycleOwner);
    this.stepThree.setLifecycleOwner(lifecycleOwner);
    this.stepFive.setLifecycleOwner(lifecycleOwner);
    this.stepTwo.setLifecycleOwner(lifecycleOwner);
    this.stepOne.setLifecycleOwner(lifecycleOwner);
    this.stepSix.setLifecycleOwner(lifecycleOwner);
    this.stepSeven.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setOrderState(CurrentOrderState orderState) {
    this.mState = orderState;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setEnabledState(Boolean enabledState) {
    this.mEnabled = enabledState;
    synchronized(this) {
      // Bit 0x80 alone recomputes the divider and the feedback step but not the five status steps,
      // which check mask 0x300.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so setters running during this pass set new bits and schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean enabledState = this.mEnabled;
    CurrentOrderState trackingModel = this.mState;

    // Every visibility defaults to 0, which is View.VISIBLE, so any value not set to GONE below
    // stays visible.
    int preparedVisibility = 0;
    int rateVisibility = 0;
    int rateContainerVisibility = 0;
    int deliveredVisibility = 0;
    int canceledVisibility = 0;
    int shippedVisibility = 0;
    int receivedVisibility = 0;

    if (((dirtyFlags & 0x380L) != 0)) {
      boolean trueIsEnabledState = ViewDataBinding.safeUnbox(enabledState);

      if (((dirtyFlags & 0x280L) != 0)) {
        if(trueIsEnabledState) { dirtyFlags |= 131072L; }
        else{ dirtyFlags |= 65536L; }
      }

      // A null state gives a null status, so every status comparison below is false and all five
      // status steps become GONE.
      OrderTrackingStatus orderStatus = (trackingModel != null) ? trackingModel.getState() : null;

      // An enabled flag of true leaves rateVisibility at VISIBLE, while false or null hides the
      // feedback step.
      if (((dirtyFlags & 0x280L) != 0) && !trueIsEnabledState) {
        rateVisibility = View.GONE;
      }

      boolean notTrueIsEnabledState = !trueIsEnabledState;
      boolean isDelivered = orderStatus == OrderTrackingStatus.DELIVERED;

      if (((dirtyFlags & 0x300L) != 0)) {
        if(isDelivered) { dirtyFlags |= 8192L; }
        else{ dirtyFlags |= 4096L; }
      }

      // The rating container shows only for delivered orders not yet flagged
      boolean showRateContainer = notTrueIsEnabledState & isDelivered;

      if (((dirtyFlags & 0x380L) != 0)) {
        if(showRateContainer) { dirtyFlags |= 2097152L; }
        else{ dirtyFlags |= 1048576L; }
      }
      // Example: state DELIVERED with enabled false makes showRateContainer true, so the divider
      // becomes VISIBLE while the feedback step is GONE. With enabled true, the divider is GONE
      // and the feedback step is VISIBLE.
      rateContainerVisibility = (showRateContainer) ? View.VISIBLE : View.GONE;

      long statusDirtyFlags = dirtyFlags & 0x300L;
      // The delivered step is only ever set to GONE here, so for a delivered order it keeps its
      // VISIBLE default.
      if ((statusDirtyFlags != 0) && !isDelivered) {
        deliveredVisibility = View.GONE;
      }

      if ((statusDirtyFlags != 0)) {
        // Statuses are compared by identity, so at most one of these flags or isDelivered is true,
        // and any other status value hides every status step.
        boolean isShipped = orderStatus == OrderTrackingStatus.SHIPPED;
        boolean isCanceled = orderStatus == OrderTrackingStatus.Canceled;
        boolean isPrepared = orderStatus == OrderTrackingStatus.PREPARED;
        boolean isReceived = orderStatus == OrderTrackingStatus.RECEIVED;

        if ((statusDirtyFlags != 0)) {
          if(isShipped) { dirtyFlags |= 32768L; }
          else{ dirtyFlags |= 16384L; }
        }
        if (((dirtyFlags & 0x300L) != 0)) {
          if(isCanceled) { dirtyFlags |= 8388608L; }
          else{ dirtyFlags |= 4194304L; }
        }
        if (((dirtyFlags & 0x300L) != 0)) {
          if(isPrepared) { dirtyFlags |= 2048L; }
          else{ dirtyFlags |= 1024L; }
        }
        if (((dirtyFlags & 0x300L) != 0)) {
          if(isReceived) { dirtyFlags |= 524288L; }
          else{ dirtyFlags |= 262144L; }
        }

        // Only the layout matching the current order status is shown
        preparedVisibility = (isPrepared) ? View.VISIBLE : View.GONE;
        canceledVisibility = (isCanceled) ? View.VISIBLE : View.GONE;
        shippedVisibility = (isShipped) ? View.VISIBLE : View.GONE;
        receivedVisibility = (isReceived) ? View.VISIBLE : View.GONE;
      }
    }
    // Guarded by 0x300, so a call to setEnabledState alone leaves the status steps as they were.
    if ((dirtyFlags & 0x300L) != 0) {
      // The steps map to statuses as follows: stepOne canceled, stepTwo delivered, stepThree
      // prepared, stepFour received and stepFive shipped; stepSix's visibility is never changed
      // here.
      this.stepOne.getRoot().setVisibility(canceledVisibility);
      this.stepTwo.getRoot().setVisibility(deliveredVisibility);
      this.stepThree.getRoot().setVisibility(preparedVisibility);
      this.stepFour.getRoot().setVisibility(receivedVisibility);
      this.stepFive.getRoot().setVisibility(shippedVisibility);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      // The divider depends on both variables, so any of the three dirty bits triggers this
      // update.
      this.divider.setVisibility(rateContainerVisibility);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      this.stepSeven.getRoot().setVisibility(rateVisibility);
    }
    // Nested bindings run after the parent's visibilities are applied, in the same order used by
    // hasPendingBindings and invalidateAll.
    ViewDataBinding.executeBindingsOn(this.stepFour);
    ViewDataBinding.executeBindingsOn(this.stepThree);
    ViewDataBinding.executeBindingsOn(this.stepFive);
    ViewDataBinding.executeBindingsOn(this.stepTwo);
    ViewDataBinding.executeBindingsOn(this.stepOne);
    ViewDataBinding.executeBindingsOn(this.stepSix);
    ViewDataBinding.executeBindingsOn(this.stepSeven);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending if any nested binding is, so flushing this binding also flushes
    // changes made directly to a step.
    if (stepFour.hasPendingBindings()) {
      return true;
    }
    if (stepThree.hasPendingBindings()) {
      return true;
    }
    if (stepFive.hasPendingBindings()) {
      return true;
    }
    if (stepTwo.hasPendingBindings()) {
      return true;
    }
    if (stepOne.hasPendingBindings()) {
      return true;
    }
    if (stepSix.hasPendingBindings()) {
      return true;
    }
    if (stepSeven.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x200 is part of all three masks, so a full invalidate recomputes every visibility
      // from the current state and flag.
      dirtyFlags = 0x200L;
    }
    stepFour.invalidateAll();
    stepThree.invalidateAll();
    stepFive.invalidateAll();
    stepTwo.invalidateAll();
    stepOne.invalidateAll();
    stepSix.invalidateAll();
    stepSeven.invalidateAll();
    requestRebind();
  }

  private PlusOrderTrackingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 7, and the slots map as stepOne 8, stepTwo 7, stepThree 5, stepFour
    // 4, stepFive 6, stepSix 9, divider 3 and stepSeven 10.
    super(bindingComponent, root, 7
            , (OrderTrackingCanceledLayoutBinding) bindings[8]
            , (ExpectedDeliveryBinding) bindings[7]
            , (OrderTrackingPreparedLayoutBinding) bindings[5]
            , (StringTextBinding) bindings[4]
            , (TextIconBinding) bindings[6]
            , (ProductFlagsBinding) bindings[9]
            , (View) bindings[3]
            , (FeedbackBinding) bindings[10]
            );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.statusLayout = (ConstraintLayout) bindings[1];
    this.statusLayout.setTag(null);
    this.rateLayout = (ConstraintLayout) bindings[2];
    this.rateLayout.setTag(null);
    // Registers each nested binding with this parent before the first invalidateAll, which then
    // invalidates all of them too.
    this.setContainedBinding(this.stepOne);
    this.setContainedBinding(this.stepTwo);
    this.setContainedBinding(this.stepThree);
    this.setContainedBinding(this.stepFour);
    this.setContainedBinding(this.stepFive);
    this.setContainedBinding(this.stepSix);
    this.setContainedBinding(this.stepSeven);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the state and enabled flag can change only through their
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
