/*
 * Abstract binding for an order tracking screen made of seven nested step bindings and a divider
 * view, driven by two nullable variables: the current order state and an enabled flag. A concrete
 * subclass passes the nested bindings to the constructor and implements both setters, which store
 * into mState and mEnabled.
 */
package app.databinding;

import android.view.View;

import com.dorleza.customers.data.models.track_countdown.CurrentOrderState;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PlusOrderTrackingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final OrderTrackingCanceledLayoutBinding stepOne;

    @NonNull
    public final ExpectedDeliveryBinding stepTwo;

    @NonNull
    public final OrderTrackingPreparedLayoutBinding stepThree;

    @NonNull
    public final StringTextBinding stepFour;

    @NonNull
    public final TextIconBinding stepFive;

    @NonNull
    public final ProductFlagsBinding stepSix;

    @NonNull
    public final View divider;

    @NonNull
    public final FeedbackBinding stepSeven;

    /**
     * Each step has its own binding type, so the subclass must pass the binding for each included
     * layout in exactly this parameter order.
     */
    protected PlusOrderTrackingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    OrderTrackingCanceledLayoutBinding stepOne, ExpectedDeliveryBinding stepTwo,
                                    OrderTrackingPreparedLayoutBinding stepThree, StringTextBinding stepFour,
                                    TextIconBinding stepFive, ProductFlagsBinding stepSix,
                                    View divider, FeedbackBinding stepSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepOne = stepOne;
        this.stepTwo = stepTwo;
        this.stepThree = stepThree;
        this.stepFour = stepFour;
        this.stepFive = stepFive;
        this.stepSix = stepSix;
        this.divider = divider;
        this.stepSeven = stepSeven;
    }

    protected CurrentOrderState mState;

    public abstract void setOrderState(@Nullable CurrentOrderState State);
    /**
     * Boxed, so it can be null; the concrete subclass unboxes null as false.
     */
    protected Boolean mEnabled;

    public abstract void setEnabledState(@Nullable Boolean Enabled);

}
