/*
 * Binds one buy-together list row to an item model and a checked flag: a checkbox, an icon, a
 * title, and a badge icon and label. Callers get an instance through inflate, which loads the
 * buy_together_item layout. They then push data through setItem and setChecked, whose bodies live
 * in a concrete subclass. Both inflate overloads end in the same inflateInternal call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.BuyWithModel;

public abstract class BuyTogetherItemBinding extends ViewDataBinding {

    // views
    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView title;
    public final ImageView badgeIcon;
    public final TextView badgeLabel;
    // variables
    protected Boolean mChecked;
    protected BuyWithModel mItem;

    protected BuyTogetherItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , ImageView icon
        , TextView title
        , ImageView badgeIcon
        , TextView badgeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.title = title;
        this.badgeIcon = badgeIcon;
        this.badgeLabel = badgeLabel;
    }
    public abstract void setItem(BuyWithModel item);
    public abstract void setChecked(Boolean checked);

    /**
     * Shortcut overload that forwards with a null component and passes the root and attachToRoot
     * arguments through unchanged.
     */
    public static BuyTogetherItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BuyTogetherItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BuyTogetherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_together_item, root, attachToRoot, component);
    }
}
