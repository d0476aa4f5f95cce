/*
 * Holds the views of a phone number input row and declares no bindable variables. A concrete
 * subclass resolves the views and hands them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInputPhoneNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.dorleza.customers.ui.views.rxeditText.RxPhoneEditText phoneInput;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.view.View divider;

    /**
     * The parameter order must match the subclass's casts. Each view is stored as given, and
     * ViewDataBinding receives the component, root and local field count.
     */
    protected LayoutInputPhoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hbb20.CountryCodePicker countryCodePicker
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.dorleza.customers.ui.views.rxeditText.RxPhoneEditText phoneInput
        , android.widget.TextView hintText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.container = container;
        this.phoneInput = phoneInput;
        this.hintText = hintText;
        this.divider = divider;
    }
}
