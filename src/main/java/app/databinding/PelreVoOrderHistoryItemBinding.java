/*
 * Abstract binding over three text views and one OrderPelreVoListModel held in mOrder, which a
 * subclass supplies through setOrder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.waffar_plus.OrderPelreVoListModel;

public abstract class PelreVoOrderHistoryItemBinding extends ViewDataBinding {

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    protected OrderPelreVoListModel mOrder;

    protected PelreVoOrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public abstract void setOrder(OrderPelreVoListModel Order);
}
