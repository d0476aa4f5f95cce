/*
 * Abstract binding for a form with a Guideline, an image, a submit button, an input field and an
 * error text, plus two Boolean variables, first and second, whose setters a subclass implements.
 * View references are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FormGuidelineBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final AppCompatImageView imageView;
    public final AppCompatButton submitButton;
    public final AppCompatEditText inputText;
    public final AppCompatTextView errorText;
    /**
     * Boxed Boolean, so it is null until setFirst is called, which is distinct from false.
     */
    protected Boolean mFirst;
    /**
     * Also boxed and null until setSecond runs; the two flags are set independently.
     */
    protected Boolean mSecond;

    protected FormGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline, AppCompatImageView imageView, AppCompatButton submitButton
            , AppCompatEditText inputText, AppCompatTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageView = imageView;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.errorText = errorText;
    }

    public abstract void setFirst(Boolean First);

    public abstract void setSecond(Boolean Second);
}
