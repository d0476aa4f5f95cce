package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The applied-coupon row of OptionPairBinding: the coupon caption and its clear button (CartFragment). */
public abstract class CouponAppliedBaseBinding extends ViewDataBinding {
    public final TextView captionText;
    public final View ivClear;

    protected CouponAppliedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView captionText, View ivClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.ivClear = ivClear;
    }
}
