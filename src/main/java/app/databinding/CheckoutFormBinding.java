/*
 * Holds the views of a form layout: five edit fields, a title, a frame, a submit button, an info
 * text and a footer. The constructor first passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view in a final field. No variable or setter is
 * declared, so reading and checking the inputs is left to the code that holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText firstInput;

    @NonNull
    public final AppCompatEditText secondInput;

    @NonNull
    public final AppCompatEditText thirdInput;

    public final FrameLayout frameView;

    @NonNull
    public final AppCompatEditText fourthInput;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatEditText fifthInput;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final AppCompatTextView footerView;

    /**
     * Subclasses must pass the views in exactly this order; swapping two views of the same type,
     * such as two AppCompatEditText fields, would still compile but would store each view in the
     * wrong field.
     */
    protected CheckoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatEditText firstInput, AppCompatEditText secondInput,
                                  AppCompatEditText thirdInput, FrameLayout frameView,
                                  AppCompatEditText fourthInput, AppCompatTextView titleView,
                                  AppCompatEditText fifthInput, AppCompatButton submitButton,
                                  TextView infoView, AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.frameView = frameView;
        this.fourthInput = fourthInput;
        this.titleView = titleView;
        this.fifthInput = fifthInput;
        this.submitButton = submitButton;
        this.infoView = infoView;
        this.footerView = footerView;
    }

}
