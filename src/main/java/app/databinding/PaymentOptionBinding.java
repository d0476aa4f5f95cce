/*
 * Abstract binding exposing an image view, a nested IconTitleBinding and two text views of one
 * layout. It holds no variables and no binding logic, leaving both to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class PaymentOptionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final IconTitleBinding toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The toolbar argument is a nested binding object rather than a view, so its own views are
     * reached through it.
     */
    protected PaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon
            , IconTitleBinding toolbar
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
