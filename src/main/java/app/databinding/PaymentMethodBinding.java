/*
 * Binds one payment method row, made of an icon, a radio button and a label, to a Method model and
 * a selected flag whose setters are abstract here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.ksa_payment.Method;

public abstract class PaymentMethodBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView icon;
    public final AppCompatRadioButton radioButton;
    public final AppCompatTextView label;
    // variables
    protected Method mMethod;
    /**
     * Boxed, so null is a value distinct from false, and the subclass setter decides how to handle
     * it.
     */
    protected Boolean mSelected;

    protected PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatRadioButton radioButton
        , AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.radioButton = radioButton;
        this.label = label;
    }
    public abstract void setMethod(Method method);
    public abstract void setSelected(Boolean selected);
}
