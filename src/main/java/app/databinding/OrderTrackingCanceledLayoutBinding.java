/*
 * Holds four views for a subclass binding: an image, a nested binding and two text views. The
 * constructor stores each one once as a public final field, which subclasses and callers read
 * directly.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.com.chefaa.R;
import androidx.annotation.NonNull;

/** Base of CancelledOrderBinding: the views it takes from its layout, by id. */
public abstract class OrderTrackingCanceledLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivOrderTracked;
    @NonNull
    public final IconTitleBinding toolbar;
    @NonNull
    public final AppCompatTextView tvCancelReason;
    @NonNull
    public final AppCompatTextView tvCancelledLabel;

    protected OrderTrackingCanceledLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView ivOrderTracked
            , IconTitleBinding toolbar
            , AppCompatTextView tvCancelReason
            , AppCompatTextView tvCancelledLabel) {
        // The super call comes first, as Java requires. The subclass supplies the views already
        // mapped from the root, along with the count of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.ivOrderTracked = ivOrderTracked;
        this.toolbar = toolbar;
        this.tvCancelReason = tvCancelReason;
        this.tvCancelledLabel = tvCancelledLabel;
    }
}
