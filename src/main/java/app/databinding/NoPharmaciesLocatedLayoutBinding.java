/*
 * Holds an icon and a title text for a no-pharmacies-located layout and declares no variables. A
 * concrete subclass resolves both views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NoPharmaciesLocatedLayoutBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    protected NoPharmaciesLocatedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
