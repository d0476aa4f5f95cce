/*
 * Base binding that exposes one text view as the final field text; subclasses pass that view in
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SelteTorInfoItemBinding extends ViewDataBinding {
    public final AppCompatTextView text;

    protected SelteTorInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}
