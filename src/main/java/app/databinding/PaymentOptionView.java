package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The coupon entry row of OptionPairBinding: code input, message and its two state flags (CartFragment). */
public abstract class PaymentOptionView extends ViewDataBinding {
    public final EditText tvCoupon;
    public final TextView couponMessage;
    protected Boolean first;
    protected Boolean second;

    protected PaymentOptionView(Object _bindingComponent, View _root, int _localFieldCount,
            EditText tvCoupon, TextView couponMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoupon = tvCoupon;
        this.couponMessage = couponMessage;
    }

    public abstract void setFirst(Boolean first);

    public abstract void setSecond(Boolean second);
}
