/*
 * Binding base that keeps the single FrameLayout container from its layout, stored unchanged by
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBindingBase extends androidx.databinding.ViewDataBinding {

    public final FrameLayout container;

    protected FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
