/*
 * Holds the views of an order summary block. These are a title bar with a delete button and
 * delivery status, a details area with a store image and delivery fee and total text, and a
 * RecyclerView of items. It has no bound variables, so callers fill these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderSummaryBindingBase extends androidx.databinding.ViewDataBinding {

    public final RecyclerView rvItems;

    public final LinearLayout llContent;

    public final LinearLayout llSummary;

    public final TextView deliveryFee;

    public final TextView deliverytotal;

    public final AppCompatImageView store;

    public final ConstraintLayout constraintDetails;

    public final ConstraintLayout clTitle;

    public final TextView deliveryStatus;

    public final AppCompatButton delete;

    public final TextView title;

    /**
     * Eleven view arguments, each assigned to the field of the same name; the superclass receives
     * the binding component, the root and the local field count.
     */
    protected OrderSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton delete, TextView title, ConstraintLayout clTitle,
            TextView deliveryStatus, ConstraintLayout constraintDetails,
            AppCompatImageView store, LinearLayout llContent, TextView deliveryFee,
            TextView deliverytotal, LinearLayout llSummary, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.title = title;
        this.clTitle = clTitle;
        this.deliveryStatus = deliveryStatus;
        this.constraintDetails = constraintDetails;
        this.store = store;
        this.llContent = llContent;
        this.deliveryFee = deliveryFee;
        this.deliverytotal = deliverytotal;
        this.llSummary = llSummary;
        this.rvItems = rvItems;
    }
}
