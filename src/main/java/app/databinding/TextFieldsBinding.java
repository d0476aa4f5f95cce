/*
 * Abstract base exposing two labelled text inputs and a TextInputLayout as final fields, set once
 * in the constructor. It declares no variables, so reading or writing field text is left to
 * callers through these view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextFieldsBinding extends ViewDataBinding {


    public final AppCompatEditText firstInput;
    public final TextView firstLabel;
    public final AppCompatEditText secondInput;
    public final TextView secondLabel;
    public final TextInputLayout inputLayout;
    /**
     * Each input is passed just before its label, and the arguments are stored in that same
     * pairing, so a subclass must keep each input-label pair in this order.
     */
    protected TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText firstInput, TextView firstLabel, AppCompatEditText secondInput, TextView secondLabel
        , TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.firstLabel = firstLabel;
        this.secondInput = secondInput;
        this.secondLabel = secondLabel;
        this.inputLayout = inputLayout;
    }
}
