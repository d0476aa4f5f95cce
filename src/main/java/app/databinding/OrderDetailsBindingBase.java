/*
 * Exposes the views of an order details card: status icon, id, date and total text, shop image,
 * delivery and payment text, a summary area and an action view. It also holds the OrderModel that
 * a subclass pushes into these views through setOrder.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleza.customers.data.models.OrderModel;

public abstract class OrderDetailsBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView tvOrderDate;

    /**
     * The action control is an AppCompatTextView, not a button, so callers treat it as a plain
     * clickable view.
     */
    public final AppCompatTextView btAction;

    public final AppCompatImageView ivOrderStatus;

    public final TextView tvPaymentType;

    public final ConstraintLayout clSummary;

    public final ImageView ivShopImage;

    public final TextView tvOrderTotal;

    public final TextView tvOrderID;

    public final TextView tvDeliveryTitle;

    /**
     * Stays null until setOrder assigns it; the base class only stores it.
     */
    protected OrderModel order;

    /**
     * Views are assigned by parameter name, so the parameter order, with the status icon first,
     * need not match the field order.
     */
    protected OrderDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivOrderStatus, TextView tvOrderID,
            TextView tvOrderDate, TextView tvOrderTotal, ImageView ivShopImage,
            TextView tvDeliveryTitle, TextView tvPaymentType,
            ConstraintLayout clSummary, AppCompatTextView btAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderDate = tvOrderDate;
        this.btAction = btAction;
        this.ivOrderStatus = ivOrderStatus;
        this.tvPaymentType = tvPaymentType;
        this.clSummary = clSummary;
        this.ivShopImage = ivShopImage;
        this.tvOrderTotal = tvOrderTotal;
        this.tvOrderID = tvOrderID;
        this.tvDeliveryTitle = tvDeliveryTitle;
    }

    public abstract void setOrder(OrderModel order);
}
