/*
 * Abstract binding for a code-entry form with three AppCompatEditText digit fields, a submit
 * button, seven text views and a nested CardListBinding. The subclass constructor fills every
 * public final field once, in parameter order. This class declares no variables or setters, so
 * content is set on the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OtpFormBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final AppCompatEditText firstDigit;
    public final AppCompatEditText secondDigit;
    public final AppCompatEditText thirdDigit;
    public final CardListBinding cardList;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;

    /**
     * Twelve view arguments follow the three base ones. The three digit fields share a type, as do
     * the seven text views, so a subclass that swaps two of them compiles but binds the wrong
     * views.
     */
    protected OtpFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton submitButton, AppCompatEditText firstDigit
            , AppCompatEditText secondDigit, AppCompatEditText thirdDigit
            , CardListBinding cardList, AppCompatTextView textOne, AppCompatTextView textTwo
            , AppCompatTextView textThree, AppCompatTextView textFour
            , AppCompatTextView textFive, AppCompatTextView textSix
            , AppCompatTextView textSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
        this.thirdDigit = thirdDigit;
        this.cardList = cardList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

}
