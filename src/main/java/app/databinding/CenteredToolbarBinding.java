/*
 * Holds the views of a layout built around a CenteredTitleToolbar: an action button, two text
 * views and the toolbar itself. The constructor stores them once, after ViewDataBinding is
 * initialised. No variables are declared, so nothing here triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class CenteredToolbarBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final TextView firstText;

    public final TextView secondText;

    @NonNull
    public final CenteredTitleToolbar toolbar;

    protected CenteredToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatButton actionButton, TextView firstText,
                                     TextView secondText, CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.toolbar = toolbar;
    }

}
