/*
 * Abstract binding for the item_order_details_shipment_item layout. It holds three dividers, three
 * nested objects (header, itemsList, actions), products and tracking RecyclerViews, a status icon,
 * several texts, and an OrderShipmentModel. The static inflate methods build an instance through
 * ViewDataBinding.inflateInternal; the three-argument form delegates with a null component.
 * getOrderShipment returns mOrderShipment, while setOrderShipment is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.OrderShipmentModel;

public abstract class OrderShipmentItemBinding extends ViewDataBinding {

    /**
     * No code in this class assigns mOrderShipment, so getOrderShipment returns null until a
     * subclass does.
     */
    protected OrderShipmentModel mOrderShipment;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final NowOrderTrackingBinding header;
    public final FrameLayout detailsFrame;
    public final ProductListBinding itemsList;
    public final View separator;
    public final RecyclerView productsRecycler;
    public final RecyclerView trackingRecycler;
    public final AppCompatImageView statusIcon;
    public final TextView dateText;
    public final TextView totalText;
    public final TextView statusText;
    public final AppCompatTextView codeText;
    public final OrderStateBinding actions;

    protected OrderShipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View topDivider, View middleDivider, View bottomDivider,
                                       NowOrderTrackingBinding header, FrameLayout detailsFrame,
                                       ProductListBinding itemsList, View separator,
                                       RecyclerView productsRecycler, RecyclerView trackingRecycler,
                                       AppCompatImageView statusIcon, TextView dateText,
                                       TextView totalText, TextView statusText,
                                       AppCompatTextView codeText, OrderStateBinding actions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.header = header;
        this.detailsFrame = detailsFrame;
        this.itemsList = itemsList;
        this.separator = separator;
        this.productsRecycler = productsRecycler;
        this.trackingRecycler = trackingRecycler;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.actions = actions;
    }

    public static OrderShipmentItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the call's result is not used; inflation gets no binding component
        DataBindingUtil.getDefaultComponent();
        // Passing null means the binding is created without any DataBindingComponent.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * If attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
     * root only supplies layout parameters, as with LayoutInflater.inflate. RecyclerView item
     * views must be inflated with attachToRoot false.
     */
    public static OrderShipmentItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal is generic, so its result is cast to OrderShipmentItemBinding through
        // the return type. If the layout's binding is not this type or a subclass, a
        // ClassCastException follows at runtime.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_details_shipment_item, root, attachToRoot, component);
    }

    public OrderShipmentModel getOrderShipment() {
        return mOrderShipment;
    }

    public abstract void setOrderShipment(OrderShipmentModel orderShipment);
}
