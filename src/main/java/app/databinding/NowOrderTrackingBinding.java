/*
 * Abstract binding for an order tracking layout. It holds eight child views: seven nested bindings
 * of included layouts and one plain divider View. It also holds two protected variables,
 * orderState and completed, which the abstract setters let a subclass store and then rebind.
 * Nothing here reads those variables; applying them to views is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorleza.customers.data.models.track_countdown.CurrentOrderState;

public abstract class NowOrderTrackingBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final SectionHeaderBinding statusIcon;
    @NonNull
    public final NowOrderTrackingDeliveredLayoutBinding progressBar;
    @NonNull
    public final HeaderIncludeBinding stepOne;
    @NonNull
    public final LottieHeaderBinding stepTwo;
    @NonNull
    public final ToolbarIconBinding stepThree;
    @NonNull
    public final OrderTrackingStatusContainerLayoutForNowBinding dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final FeedbackBinding actionButton;
    protected CurrentOrderState orderState;
    protected Boolean completed;

    /**
     * Fields are assigned in parameter order, so a subclass must pass the nested bindings in
     * exactly this sequence for each to land in the matching field.
     */
    protected NowOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SectionHeaderBinding statusIcon
            , NowOrderTrackingDeliveredLayoutBinding progressBar
            , HeaderIncludeBinding stepOne
            , LottieHeaderBinding stepTwo
            , ToolbarIconBinding stepThree
            , OrderTrackingStatusContainerLayoutForNowBinding dateText
            , View divider
            , FeedbackBinding actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.stepOne = stepOne;
        this.stepTwo = stepTwo;
        this.stepThree = stepThree;
        this.dateText = dateText;
        this.divider = divider;
        this.actionButton = actionButton;
    }

    public abstract void setOrderState(@Nullable CurrentOrderState OrderState);

    public abstract void setCompleted(@Nullable Boolean Completed);
}
