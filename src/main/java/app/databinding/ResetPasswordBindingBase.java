/*
 * Binding base for a reset-password screen: title and message text, a reset button, and an
 * embedded TextFieldsBinding for the password inputs. It also keeps the fragment passed to
 * setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.dorleza.customers.ui.features.authentication.fragments.ResetPasswordNewF;

public abstract class ResetPasswordBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton buttonReset;

    public final TextView tvTitle;

    public final TextView tvMessage;

    /**
     * Binding of an included layout, so the password views are reached through this object, not
     * through fields of this class.
     */
    public final TextFieldsBinding passwordInput;

    protected ResetPasswordNewF fragment;

    protected ResetPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, TextView tvMessage,
            TextFieldsBinding passwordInput, AppCompatButton buttonReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.passwordInput=passwordInput;
        this.buttonReset = buttonReset;
    }

    public abstract void setFragment(ResetPasswordNewF fragment);
}
