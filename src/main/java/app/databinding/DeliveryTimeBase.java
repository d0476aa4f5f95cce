/*
 * Keeps the instant icon, label and time text views that a subclass passes in, after handing the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.com.chefaa.R;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

/** Base of DeliveryTimeBinding: the views it takes from its layout, by id. */
public abstract class DeliveryTimeBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivInstant;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;

    /**
     * tvLabel and tvTime have the same type, so the compiler will not catch them being passed in
     * the wrong order.
     */
    protected DeliveryTimeBase(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivInstant
            , androidx.appcompat.widget.AppCompatTextView tvLabel
            , androidx.appcompat.widget.AppCompatTextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivInstant = ivInstant;
        this.tvLabel = tvLabel;
        this.tvTime = tvTime;
    }
}
