/*
 * Gives direct access to an icon, a title and a value text from one layout, with no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleValueBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    /**
     * This is a plain TextView, unlike the AppCompat title beside it, so only base TextView
     * methods are available without a cast.
     */
    public final TextView value;

    protected IconTitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView title
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.value = value;
    }
}
