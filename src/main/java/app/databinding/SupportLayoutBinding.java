/*
 * Abstract data-binding base exposing a container layout and four text views as public final
 * fields. A subclass passes the views it finds in its layout, and the constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SupportLayoutBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;

    @NonNull
    public final ConstraintLayout container;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final AppCompatTextView fourthText;

    /**
     * Four parameters share the type AppCompatTextView, so a swapped argument still compiles. Keep
     * first, second, third, fourth, with container in second place.
     */
    protected SupportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView firstText, ConstraintLayout container,
                               AppCompatTextView secondText, AppCompatTextView thirdText,
                               AppCompatTextView fourthText) {
        // The super call must come first, because Java allows no field assignment before it in a
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.container = container;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
