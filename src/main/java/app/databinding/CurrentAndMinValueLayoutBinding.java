/*
 * Base binding for a layout with three text views and a boxed flag variable; subclasses supply
 * setFlag, which is the only declared way to change that flag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CurrentAndMinValueLayoutBinding extends ViewDataBinding {

    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    /**
     * Boxed, so it can hold null as well as true and false.
     */
    protected Boolean mFlag;

    protected CurrentAndMinValueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * Abstract, so the handling of a null flag is left to each subclass.
     */
    public abstract void setFlag(Boolean Flag);
}
