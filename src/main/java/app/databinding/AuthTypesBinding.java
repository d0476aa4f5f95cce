/*
 * Holds the views of an authentication-choice layout and exposes a nullable AuthTypesF variable
 * that a concrete subclass binds through setAuthTypes. The constructor first hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view in a final
 * field, so the references stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.features.authentication.fragments.AuthTypesF;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class AuthTypesBinding extends ViewDataBinding {

    public final AppCompatImageView iconOne;

    @NonNull
    public final HtmlTextView htmlView;

    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    protected AuthTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView iconOne, HtmlTextView htmlView,
                               AppCompatImageView iconTwo, AppCompatButton actionButton,
                               AppCompatTextView labelOne, AppCompatTextView labelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.htmlView = htmlView;
        this.iconTwo = iconTwo;
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /**
     * Protected slot for the bound AuthTypesF; it stays null until assigned.
     */
    protected AuthTypesF mAuthType;

    /**
     * Abstract, so each concrete subclass decides how the AuthTypesF, which may be null, reaches
     * the views.
     */
    public abstract void setAuthTypes(@Nullable AuthTypesF AuthTypes);

}
