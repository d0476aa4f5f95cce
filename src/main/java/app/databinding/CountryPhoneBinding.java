/*
 * Pairs a country code picker with an RxPhoneEditText in one layout and stores both as final
 * fields after ViewDataBinding is initialised. No variables are bound, so callers work with the
 * two views directly, and neither view is marked @NonNull.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.rxeditText.RxPhoneEditText;
import com.hbb20.CountryCodePicker;

public abstract class CountryPhoneBinding extends ViewDataBinding {

    public final CountryCodePicker countryPicker;

    public final RxPhoneEditText phoneInput;

    protected CountryPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CountryCodePicker countryPicker, RxPhoneEditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryPicker = countryPicker;
        this.phoneInput = phoneInput;
    }

}
