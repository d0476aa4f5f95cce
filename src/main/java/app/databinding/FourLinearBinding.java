/*
 * Abstract binding holding six views: three LinearLayouts, two TextViews and one action button. A
 * subclass constructor passes each view once, and the public final fields give direct access to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FourLinearBinding extends ViewDataBinding {

    public final LinearLayout layoutOne;
    public final TextView textOne;
    public final LinearLayout layoutTwo;
    public final TextView textTwo;
    public final LinearLayout layoutThree;
    public final AppCompatButton actionButton;

    /**
     * Arguments map to fields by position; textOne and textTwo share a type, as do the three
     * layouts, so swapping two of them compiles but binds the wrong views.
     */
    protected FourLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutOne, TextView textOne, LinearLayout layoutTwo, TextView textTwo
            , LinearLayout layoutThree, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        this.textOne = textOne;
        this.layoutTwo = layoutTwo;
        this.textTwo = textTwo;
        this.layoutThree = layoutThree;
        this.actionButton = actionButton;
    }

}
