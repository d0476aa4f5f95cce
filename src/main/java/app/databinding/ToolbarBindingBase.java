/*
 * Binding base that only exposes a CenteredTitleToolbar from its layout, assigned once by the
 * protected constructor and never replaced.
 */
package app.databinding;

import android.view.View;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ToolbarBindingBase extends androidx.databinding.ViewDataBinding {

    public final CenteredTitleToolbar toolbar;

    protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
