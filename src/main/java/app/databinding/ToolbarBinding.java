/*
 * Holds a toolbar view and its title text from one layout. A subclass finds both and passes them
 * to the protected constructor, which stores them after the base setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.dorleza.customers.ui.views.CenteredTitleToolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorleza.customers.ui.views.CenteredTitleToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
