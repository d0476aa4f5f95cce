/*
 * Binds an OrderModel to an order list row. setOrder stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the order number, shipment count, date and active
 * flag, and writes them to four tagged views. The rebind runs whenever the order bit or the
 * invalidate-all bit 0x2 is set, and the flags are read and cleared under synchronized(this).
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.OrderModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;

public class OrderItemBinding extends OrderDetailsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are found by id. Slots 1 to 4 hold the tagged views that executeBindings
     * writes, and slot 0 is the root, passed as clSummary.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderImage, 5);
        sViewsWithIds.put(R.id.orderId_txt, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.tvOrderNeedToPay, 8);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the tags on the four written views and on the root once mapBindings has found
        // them.
        this.tvOrderID.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvDeliveryTitle.setTag(null);
        this.tvPaymentType.setTag(null);
        this.clSummary.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setOrder(OrderModel order) {
        this.order = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the change using the property id, then schedules the rebind.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy lets the flags be reset before any view is touched, so a setOrder
            // during the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderGetActive = false;
        int orderGetActiveViewGONEViewVISIBLE = 0;
        String orderGetDate = null;
        String orderGetOrderNumber = null;
        String orderGetNumberOfShipments = null;
        OrderModel orderVar = order;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null order leaves every string null and active false, which hides tvOrderID.
                if (orderVar != null) {
                    // read order.orderNumber
                    orderGetOrderNumber = orderVar.getOrderNumber();
                    // read order.numberOfShipments
                    orderGetNumberOfShipments = orderVar.getNumberOfShipments();
                    // read order.date
                    orderGetDate = orderVar.getDate();
                    // read order.active
                    orderGetActive = orderVar.getActive();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderGetActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read order.active ? View.VISIBLE : View.GONE
                orderGetActiveViewGONEViewVISIBLE = ((orderGetActive) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvOrderID.setVisibility(orderGetActiveViewGONEViewVISIBLE);
            // Each view uses a different setter. tvOrderDate receives the order number through
            // ViewBindings.setPlainText. tvDeliveryTitle receives the shipment count through
            // TextViewBindingAdapter.setText. tvPaymentType receives the date through
            // TextView.setText directly.
            ViewBindings.setPlainText(this.tvOrderDate, orderGetOrderNumber);
            TextViewBindingAdapter.setText(this.tvDeliveryTitle, orderGetNumberOfShipments);
            this.tvPaymentType.setText(orderGetDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the order can only be supplied through setOrder.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
