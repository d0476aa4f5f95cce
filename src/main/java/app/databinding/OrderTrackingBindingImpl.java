/*
 * Shows one of five step layouts according to the order's tracking status. A Boolean flag toggles
 * the divider and the countdown binding's root. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings takes the bits under the lock and recomputes every
 * visibility when any of the three bits is set. It then runs all seven nested bindings' passes,
 * whether or not they changed. invalidateAll, setLifecycleOwner and hasPendingBindings each reach
 * the same seven nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;
import com.dorleza.customers.data.models.track_countdown.CurrentOrderState;
import com.dorleza.customers.data.models.track_countdown.OrderTrackingStatus;

/**
 * waffar_order_tracking_layout: the scheduled-delivery steps (received, prepared, shipped, delivered,
 * canceled), the status row and the rating, as OrderStateBinding names them. Each step shows in its
 * state; the rate button shows for a delivered order not yet rated, the given rating once it is.
 */
public class OrderTrackingBindingImpl extends OrderStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 root, 1 and 2 the two containers, 3 rateExperienceContainer, 4 to 8 the five steps
        // included in slot 1, 9 and 10 the two layouts included in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"order_tracking_received_layout", "order_tracking_prepared_layout", "order_tracking_shipped_layout", "order_tracking_delivered_layout", "order_tracking_canceled_layout"},
                new int[]{4, 5, 6, 7, 8},
                new int[]{R.layout.order_tracking_received_layout, R.layout.order_tracking_prepared_layout, R.layout.order_tracking_shipped_layout, R.layout.order_tracking_delivered_layout, R.layout.order_tracking_canceled_layout});
        sIncludes.setIncludes(2,
                new String[]{"order_tracking_status_container_layout", "rate_experience_data_container"},
                new int[]{9, 10},
                new int[]{R.layout.order_tracking_status_container_layout, R.layout.rate_experience_data_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rateExperienceContainer, 3);
    }

    private long mDirtyFlags = -1;

    public OrderTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, matching the IncludedLayouts size. mapBindings fills them from the
        // layout's tags, the include entries and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OrderTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is passed as the local field count. The slot order differs from the parameter order:
        // slot 8 goes first and slot 4 fourth, so moving a parameter means moving its slot too.
        super(bindingComponent, root, 7
                , (OrderTrackingCanceledLayoutBinding) bindings[8]
                , (ExpectedDeliveryBinding) bindings[7]
                , (OrderTrackingPreparedLayoutBinding) bindings[5]
                , (StringTextBinding) bindings[4]
                , (TextIconBinding) bindings[6]
                , (ProductFlagsBinding) bindings[9]
                , (View) bindings[3]
                , (FeedbackBinding) bindings[10]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Each nested binding is registered as contained, so its rebind requests are routed
        // through this binding.
        setContainedBinding(cardOption);
        setContainedBinding(gatewayOption);
        setContainedBinding(vodafoneOption);
        setContainedBinding(checkoutOption);
        setContainedBinding(progressOption);
        setContainedBinding(extraOption);
        setContainedBinding(countdown);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner reaches all seven nested bindings, including extraOption, which gets no
        // visibility from this class.
        super.setLifecycleOwner(lifecycleOwner);
        cardOption.setLifecycleOwner(lifecycleOwner);
        gatewayOption.setLifecycleOwner(lifecycleOwner);
        vodafoneOption.setLifecycleOwner(lifecycleOwner);
        checkoutOption.setLifecycleOwner(lifecycleOwner);
        progressOption.setLifecycleOwner(lifecycleOwner);
        extraOption.setLifecycleOwner(lifecycleOwner);
        countdown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            // Bit 0x1 is the flag's bit. setState uses 0x2 and invalidateAll uses 0x4, and all
            // three fall within the 0x7 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setState(CurrentOrderState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. 0x4 alone already meets the 0x7 mask, so dropping pending setter
            // bits loses nothing.
            mDirtyFlags = 0x4L;
        }
        cardOption.invalidateAll();
        gatewayOption.invalidateAll();
        vodafoneOption.invalidateAll();
        checkoutOption.invalidateAll();
        progressOption.invalidateAll();
        extraOption.invalidateAll();
        countdown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags, and stops at the first nested binding that
        // has pending work.
        return cardOption.hasPendingBindings() || gatewayOption.hasPendingBindings()
                || vodafoneOption.hasPendingBindings() || checkoutOption.hasPendingBindings()
                || progressOption.hasPendingBindings() || extraOption.hasPendingBindings()
                || countdown.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Values arrive only through the typed setters, so every variable id is refused here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under one lock means a setter that runs afterwards sets its bit
        // again and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null mEnabled unboxes to false, so the divider rule treats the order as not rated
            // and the countdown root is hidden.
            boolean rated = ViewDataBinding.safeUnbox(mEnabled);
            // A null mState gives a null status, which matches none of the five values, so all
            // five step roots are hidden. Example: DELIVERED shows gatewayOption only.
            OrderTrackingStatus state = mState != null ? mState.getState() : null;
            checkoutOption.getRoot().setVisibility(state == OrderTrackingStatus.RECEIVED ? View.VISIBLE : View.GONE);
            vodafoneOption.getRoot().setVisibility(state == OrderTrackingStatus.PREPARED ? View.VISIBLE : View.GONE);
            progressOption.getRoot().setVisibility(state == OrderTrackingStatus.SHIPPED ? View.VISIBLE : View.GONE);
            gatewayOption.getRoot().setVisibility(state == OrderTrackingStatus.DELIVERED ? View.VISIBLE : View.GONE);
            cardOption.getRoot().setVisibility(state == OrderTrackingStatus.Canceled ? View.VISIBLE : View.GONE);
            // Example: DELIVERED with rated false shows the divider. DELIVERED with rated true
            // hides it and shows the countdown root instead.
            divider.setVisibility(state == OrderTrackingStatus.DELIVERED && !rated ? View.VISIBLE : View.GONE);
            countdown.getRoot().setVisibility(rated ? View.VISIBLE : View.GONE);
        }
        // These run on every pass, even when no bit was set, so each nested binding can handle its
        // own pending changes.
        executeBindingsOn(cardOption);
        executeBindingsOn(gatewayOption);
        executeBindingsOn(vodafoneOption);
        executeBindingsOn(checkoutOption);
        executeBindingsOn(progressOption);
        executeBindingsOn(extraOption);
        executeBindingsOn(countdown);
    }
}
