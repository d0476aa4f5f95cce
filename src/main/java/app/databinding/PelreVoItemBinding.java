package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel;

/**
 * Binds a PelreVoCustomItemModel to a row with add and remove buttons.
 */
public abstract class PelreVoItemBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView icon;

    public final AppCompatImageButton removeButton;

    public final TextView quantityView;

    public final AppCompatImageButton addButton;

    public final TextView priceView;

    public final LinearLayout layout;

    /**
     * Set only through setItem. Until then it is null.
     */
    protected PelreVoCustomItemModel mItem;

    /**
     * The two buttons share a type, so swapping removeButton and addButton still compiles but
     * wires each button to the wrong field.
     */
    protected PelreVoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , ImageView icon
        , AppCompatImageButton removeButton
        , TextView quantityView
        , AppCompatImageButton addButton
        , TextView priceView
        , LinearLayout layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.icon = icon;
        this.removeButton = removeButton;
        this.quantityView = quantityView;
        this.addButton = addButton;
        this.priceView = priceView;
        this.layout = layout;
    }

    /**
     * Supplies the model that the next rebind reads.
     */
    public abstract void setItem(PelreVoCustomItemModel item);

}
