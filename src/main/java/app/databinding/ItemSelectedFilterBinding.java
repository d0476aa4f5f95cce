/*
 * Abstract binding for a selected-filter item that exposes one text label. The constructor passes
 * the setup to ViewDataBinding and stores the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemSelectedFilterBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView label;

    protected ItemSelectedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
