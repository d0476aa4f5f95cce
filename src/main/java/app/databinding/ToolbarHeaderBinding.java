/*
 * Gives typed access to a header layout with a toolbar, a title and a subtitle text, and an action
 * button. The abstract class keeps these four references, which a subclass supplies through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.dorleza.customers.ui.views.CenteredTitleToolbar toolbar;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;

    /**
     * Title and subtitle share a type, so swapping them in the subclass call would compile but
     * bind the wrong views.
     */
    protected ToolbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.dorleza.customers.ui.views.CenteredTitleToolbar toolbar
        , android.widget.TextView subtitleText
        , androidx.appcompat.widget.AppCompatButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }
}
