/*
 * Holds final references to the views of a detail layout: a title, a value and a total text view,
 * four image views and a frame container. No bound variables or logic are declared. A subclass
 * constructor supplies every view, and the fields cannot change afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailGridBinding extends ViewDataBinding {

    public final TextView titleView;

    public final AppCompatImageView icon;

    public final FrameLayout container;

    public final AppCompatImageView logo;

    public final AppCompatImageView arrow;

    public final TextView valueView;

    public final AppCompatImageView badge;

    public final TextView totalView;

    /**
     * The superclass call must come first, as Java requires for constructors. The eight view
     * fields are assigned only after it returns.
     */
    protected DetailGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , AppCompatImageView icon
        , FrameLayout container
        , AppCompatImageView logo
        , AppCompatImageView arrow
        , TextView valueView
        , AppCompatImageView badge
        , TextView totalView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.icon = icon;
        this.container = container;
        this.logo = logo;
        this.arrow = arrow;
        this.valueView = valueView;
        this.badge = badge;
        this.totalView = totalView;
    }

}
