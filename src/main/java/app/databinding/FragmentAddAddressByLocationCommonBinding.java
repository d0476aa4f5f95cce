/*
 * Holds final references to eleven views of an address form: five edit texts, a FrameLayout, two
 * AppCompatTextViews, an image view, a button and a TextView. All are assigned once in the
 * constructor. The subclass chooses which layout view fills each field, and no variables are
 * bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddAddressByLocationCommonBinding extends ViewDataBinding {

    // views
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    /**
     * The only container among the fields; the rest are individual inputs, labels, an icon and a
     * button.
     */
    public final FrameLayout inputContainer;
    public final AppCompatEditText fourthInput;
    public final AppCompatTextView fifthLabel;
    public final AppCompatImageView clearIcon;
    public final AppCompatEditText sixthInput;
    public final AppCompatButton submitButton;
    public final TextView errorView;
    public final AppCompatTextView hintView;

    protected FragmentAddAddressByLocationCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText firstInput
        , AppCompatEditText secondInput
        , AppCompatEditText thirdInput
        , FrameLayout inputContainer
        , AppCompatEditText fourthInput
        , AppCompatTextView fifthLabel
        , AppCompatImageView clearIcon
        , AppCompatEditText sixthInput
        , AppCompatButton submitButton
        , TextView errorView
        , AppCompatTextView hintView
    ) {
        // Fields are assigned in parameter order; since five parameters share the
        // AppCompatEditText type, passing two of them in swapped order still compiles but fills
        // the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.inputContainer = inputContainer;
        this.fourthInput = fourthInput;
        this.fifthLabel = fifthLabel;
        this.clearIcon = clearIcon;
        this.sixthInput = sixthInput;
        this.submitButton = submitButton;
        this.errorView = errorView;
        this.hintView = hintView;
    }
}
