/*
 * Binds an order state panel to a CurrentOrderState and an enabled flag; the panel holds seven
 * nested bindings and a divider view. Its fields give typed access to each nested binding.
 * setState and setEnabled are left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.track_countdown.CurrentOrderState;

public abstract class OrderStateBinding extends ViewDataBinding {

    // views
    public final OrderTrackingCanceledLayoutBinding cardOption;
    public final ExpectedDeliveryBinding gatewayOption;
    public final OrderTrackingPreparedLayoutBinding vodafoneOption;
    public final StringTextBinding checkoutOption;
    public final TextIconBinding progressOption;
    public final ProductFlagsBinding extraOption;
    public final View divider;
    public final FeedbackBinding countdown;
    // variables
    protected Boolean mEnabled;
    protected CurrentOrderState mState;

    protected OrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderTrackingCanceledLayoutBinding cardOption
        , ExpectedDeliveryBinding gatewayOption
        , OrderTrackingPreparedLayoutBinding vodafoneOption
        , StringTextBinding checkoutOption
        , TextIconBinding progressOption
        , ProductFlagsBinding extraOption
        , View divider
        , FeedbackBinding countdown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOption = cardOption;
        this.gatewayOption = gatewayOption;
        this.vodafoneOption = vodafoneOption;
        this.checkoutOption = checkoutOption;
        this.progressOption = progressOption;
        this.extraOption = extraOption;
        this.divider = divider;
        this.countdown = countdown;
    }
    public abstract void setEnabled(Boolean enabled);
    public abstract void setState(CurrentOrderState state);
}
