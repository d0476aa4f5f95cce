/*
 * The constructor passes the binding component, root and local field count to ViewDataBinding
 * before it stores the views, so every field is ready once construction returns. Binding the
 * LoginPhoneF into those views is left to a concrete subclass's setLogin.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.features.authentication.fragments.LoginPhoneF;

/**
 * Base for phone login: next button, title, subtitle and a nested LayoutInputPhoneNewBinding picker, bound
 * to a nullable LoginPhoneF.
 */
public abstract class LoginPhoneBinding extends ViewDataBinding {

    public final AppCompatButton nextButton;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Because the picker is a nested binding, the views inside it are reached through pickerView
     * and not through this class.
     */
    @NonNull
    public final LayoutInputPhoneNewBinding pickerView;

    protected LoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton nextButton, TextView titleView, TextView subtitleView,
                                LayoutInputPhoneNewBinding pickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pickerView = pickerView;
    }

    /**
     * Null until assigned, because the LoginPhoneF passed to setLogin may be null.
     */
    protected LoginPhoneF mLogin;

    public abstract void setLogin(@Nullable LoginPhoneF Login);

}
