/*
 * Abstract holder for a layout that pairs an RxEmailEditText with a TextView, exposing both as
 * final fields for a concrete binding subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorleza.customers.ui.views.rxeditText.RxEmailEditText;

public abstract class EmailInputBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RxEmailEditText emailInput;
    @NonNull
    public final TextView errorText;

    /**
     * Subclasses pass in views they have already located. The base constructor receives the
     * binding component, the root and the observable field count.
     */
    protected EmailInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RxEmailEditText emailInput
            , TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.errorText = errorText;
    }
}
