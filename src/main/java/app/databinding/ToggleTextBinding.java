/*
 * Holds one text view and a nullable Boolean enabled state. The view is stored after
 * ViewDataBinding is initialised, and a concrete subclass applies the state through
 * setEnabledState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleTextBinding extends ViewDataBinding {

    public final TextView textView;

    protected ToggleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Null until assigned, so it must not be unboxed without a check.
     */
    protected Boolean mEnabled;

    public abstract void setEnabledState(@Nullable Boolean Enabled);

}
