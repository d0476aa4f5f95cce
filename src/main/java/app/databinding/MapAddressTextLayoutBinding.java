/*
 * Holds the single text view of a map address layout, passed in by a concrete subclass. No
 * bindable variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MapAddressTextLayoutBinding extends ViewDataBinding {

    public final AppCompatTextView text;

    protected MapAddressTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}
