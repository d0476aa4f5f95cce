/*
 * Abstract binding for a form with name, phone, email, city and street inputs, two labels, a save
 * button, a wrapping linear layout and an error text. The constructor passes the binding
 * component, root view and local field count up to ViewDataBinding first, as Java requires before
 * any field is set. It then keeps each view in a final field, so these references stay fixed for
 * the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class AddressFormBinding extends ViewDataBinding {
    public final AppCompatEditText nameInput;
    public final TextView labelA;
    public final TextView labelB;
    public final AppCompatButton saveButton;
    public final LinearLayout formLayout;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText cityInput;
    public final AppCompatEditText streetInput;
    public final TextView errorText;

    /**
     * The five AppCompatEditText parameters share one type and are not grouped together, so
     * swapping two of them still compiles but stores each input under the wrong field name.
     */
    protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatEditText nameInput, TextView labelA, TextView labelB,
                                 AppCompatButton saveButton, LinearLayout formLayout,
                                 AppCompatEditText phoneInput, AppCompatEditText emailInput,
                                 AppCompatEditText cityInput, AppCompatEditText streetInput,
                                 TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.labelA = labelA;
        this.labelB = labelB;
        this.saveButton = saveButton;
        this.formLayout = formLayout;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.cityInput = cityInput;
        this.streetInput = streetInput;
        this.errorText = errorText;
    }

}
