/*
 * Holds eight views of one screen as public final fields for a data-binding subclass: seven nested
 * bindings and one plain view. It also keeps two nullable values that the subclass binds. The
 * constructor stores each reference once. The subclass decides which mapped slot fills each
 * parameter, and it implements the two setters that record the values.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.com.chefaa.R;
import com.dorleza.customers.data.models.track_countdown.CurrentOrderState;
import com.dorleza.customers.data.models.track_countdown.OrderTrackingStatus;
import androidx.annotation.NonNull;

/** Base of OrderTrackingBinding: the views it takes from its layout, by id. */
public abstract class OrderStateBinding2 extends ViewDataBinding {
    @NonNull
    public final SectionHeaderBinding include8;
    @NonNull
    public final NowOrderTrackingDeliveredLayoutBinding include7;
    @NonNull
    public final HeaderIncludeBinding include5;
    @NonNull
    public final LottieHeaderBinding include4;
    @NonNull
    public final ToolbarIconBinding include6;
    @NonNull
    public final OrderTrackingStatusContainerLayoutForNowBinding include9;
    @NonNull
    public final android.view.View rateExperienceContainer;
    @NonNull
    public final FeedbackBinding include10;
    /**
     * Starts null, as does mCompleted below, until a subclass assigns it. Both are protected so
     * the subclass's setters and its binding pass can reach them.
     */
    @Nullable
    protected CurrentOrderState mOrderState;
    @Nullable
    protected Boolean mCompleted;

    protected OrderStateBinding2(Object bindingComponent, View root, int localFieldCount
            , SectionHeaderBinding include8
            , NowOrderTrackingDeliveredLayoutBinding include7
            , HeaderIncludeBinding include5
            , LottieHeaderBinding include4
            , ToolbarIconBinding include6
            , OrderTrackingStatusContainerLayoutForNowBinding include9
            , android.view.View rateExperienceContainer
            , FeedbackBinding include10) {
        // The super call must come first. It records the binding component, the root and the count
        // of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.include8 = include8;
        this.include7 = include7;
        this.include5 = include5;
        this.include4 = include4;
        this.include6 = include6;
        this.include9 = include9;
        this.rateExperienceContainer = rateExperienceContainer;
        this.include10 = include10;
    }

    public abstract void setOrderState(CurrentOrderState orderState);
    public abstract void setCompleted(Boolean completed);
}
