/*
 * Holds a MaterialButton and a text view from one layout as final fields of a ViewDataBinding,
 * giving callers direct access with no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonTextBinding extends ViewDataBinding {

    // views
    public final MaterialButton button;
    public final AppCompatTextView text;

    protected MaterialButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
        , AppCompatTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.text = text;
    }
}
