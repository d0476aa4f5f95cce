/*
 * Binds one order-history row from an OrderPelreVoListModel into three text views. setOrder stores
 * the model, marks bit 0 dirty and asks for a rebind. executeBindings then takes and clears the
 * flags under the lock. It builds the first text from a string resource plus the order number, and
 * passes price and status to TextBindings adapters for the other two views. The constructor maps
 * the root and the three text views, then calls invalidateAll so the first pass binds every view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.waffar_plus.OrderPelreVoListModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.TextBindings;

public class PelreVoOrderHistoryItemBindingImpl extends PelreVoOrderHistoryItemBinding {

    /**
     * Both are null, so mapBindings finds the three text views by their binding tags alone, with
     * no includes and no id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    /**
     * Starting at all bits set makes hasPendingBindings report true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;
    public PelreVoOrderHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root at 0 and the three text views at 1 to 3, matching the
        // indexes read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PelreVoOrderHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared once the views are held.
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 1 only. Because executeBindings() tests mask 3, it rebinds all three text views.
                mDirtyFlags = 2;
        }
        requestRebind();
    }



    @Override
    public void setOrder(OrderPelreVoListModel order) {
        this.mOrder = order;
        synchronized(this) {
            // OR keeps a pending full refresh from invalidateAll().
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setOrder during the pass
            // sets its bit again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // mOrder is read once, so one pass works from a single model even if setOrder replaces it
        // meanwhile.
        OrderPelreVoListModel order = mOrder;
        java.lang.String orderLabel = null;
        double orderTotalPrice = 0;
        java.lang.String orderOrderNumber = null;
        int orderStatus = 0;
        java.lang.String primeLabelOrder = null;

        if ((dirtyFlags & 3) != 0) {

            // With a null order, the label becomes the resource string followed by "null", and
            // price and status are passed as 0.
            if (order != null) {
                orderOrderNumber = order.getOrderNumber();
                orderStatus = order.getStatus();
                orderTotalPrice = order.getTotalPrice();
            }
            primeLabelOrder = this.textOne.getResources().getString(R.string.prime_label_order);
            // No separator is added. For example, a prefix "Order #" with number "1042" gives
            // "Order #1042".
            orderLabel = primeLabelOrder + orderOrderNumber;
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.textOne, orderLabel);
            TextBindings.setPriceOrLater(this.textTwo, orderTotalPrice);
            TextBindings.setPelreVoStatus(this.textThree, orderStatus);
        }
    }

    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so the order can only be set through setOrder.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
