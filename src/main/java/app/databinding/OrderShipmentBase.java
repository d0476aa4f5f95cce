/*
 * Holds the views and three included-layout bindings of an order shipment layout as public final
 * fields, plus an abstract setter for the OrderShipmentModel it shows. A subclass builds it by
 * passing all fifteen references to the constructor, which stores each under its parameter name.
 * setOrderShipment is left for the subclass to implement.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;
import com.dorleza.customers.data.models.OrderShipmentModel;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

/** Base of OrderShipmentBinding: the views it takes from its layout, by id. */
public abstract class OrderShipmentBase extends ViewDataBinding {
    @NonNull
    public final android.view.View countSeparator;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View itemsSeparator;
    /**
     * include4, include5 and include3 are bindings of included layouts rather than views, each
     * typed by its own binding class.
     */
    @NonNull
    public final NowOrderTrackingBinding include4;
    @NonNull
    public final android.widget.FrameLayout view2;
    @NonNull
    public final PaymentSummaryBinding include5;
    @NonNull
    public final android.view.View removedItemsSeparator;
    /**
     * The two lists share the RecyclerView type, so swapping rvItems and rvRemovedItems in the
     * constructor call compiles and fills the wrong list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRemovedItems;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sellerImage;
    @NonNull
    public final android.widget.TextView view1;
    @NonNull
    public final android.widget.TextView shipmentsItemsTitle;
    @NonNull
    public final android.widget.TextView shipmentsTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemovedItems;
    @NonNull
    public final OrderStateBinding include3;

    /**
     * Four arguments are plain View and three are TextView, and a TextView parameter also accepts
     * the AppCompatTextView tvRemovedItems. An argument out of order can therefore compile and
     * bind a field to the wrong view.
     */
    protected OrderShipmentBase(Object bindingComponent, View root, int localFieldCount
            , android.view.View countSeparator
            , android.view.View divider
            , android.view.View itemsSeparator
            , NowOrderTrackingBinding include4
            , android.widget.FrameLayout view2
            , PaymentSummaryBinding include5
            , android.view.View removedItemsSeparator
            , androidx.recyclerview.widget.RecyclerView rvItems
            , androidx.recyclerview.widget.RecyclerView rvRemovedItems
            , androidx.appcompat.widget.AppCompatImageView sellerImage
            , android.widget.TextView view1
            , android.widget.TextView shipmentsItemsTitle
            , android.widget.TextView shipmentsTitle
            , androidx.appcompat.widget.AppCompatTextView tvRemovedItems
            , OrderStateBinding include3) {
        super(bindingComponent, root, localFieldCount);
        this.countSeparator = countSeparator;
        this.divider = divider;
        this.itemsSeparator = itemsSeparator;
        this.include4 = include4;
        this.view2 = view2;
        this.include5 = include5;
        this.removedItemsSeparator = removedItemsSeparator;
        this.rvItems = rvItems;
        this.rvRemovedItems = rvRemovedItems;
        this.sellerImage = sellerImage;
        this.view1 = view1;
        this.shipmentsItemsTitle = shipmentsItemsTitle;
        this.shipmentsTitle = shipmentsTitle;
        this.tvRemovedItems = tvRemovedItems;
        this.include3 = include3;
    }

    /**
     * Declared without a body here, so which views it updates is up to the subclass.
     */
    public abstract void setOrderShipment(OrderShipmentModel orderShipment);
}
