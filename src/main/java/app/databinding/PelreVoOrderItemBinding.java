/*
 * Shows one order line by writing the bound item's title, price and quantity into three text
 * views, with the quantity prefixed by a string resource. setOrderItem stores the item, sets bit
 * 0x1 in dirtyFlags and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings
 * snapshots the flags, clears them, and rewrites all three texts when either bit is set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

import app.bindingadapters.TextBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetailsItem;

/**
 * Order row bound to one PelreVoOrderDetailsItem. Only the product image is found by id; the
 * other views are found by binding tags.
 */
public class PelreVoOrderItemBinding extends PelreVoItemOrderProductBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.product_img, 4);
    }

    private final ConstraintLayout rootLayout;
    private final TextView quantityTextView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long dirtyFlags = -1;

    public PelreVoOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the tagged views at 1 to 3, and the product image at 4 from
        // the id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private PelreVoOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityTextView = (TextView) bindings[3];
        // Tags are cleared on each bound view so that the binding markers mapBindings read do not
        // stay on them.
        this.quantityTextView.setTag(null);
        this.orderTitle.setTag(null);
        this.orderPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setOrderItem(PelreVoOrderDetailsItem orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            // OR keeps any bit already set, such as 0x2 from invalidateAll, until executeBindings
            // clears them together.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock and then read from the local copy, so a
        // setOrderItem arriving during the pass leaves a fresh bit for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PelreVoOrderDetailsItem orderItem = this.orderItem;

        float dataBindingFlag = 0;
        int price = 0;
        String title = null;
        String quantityTextViewResourcesString2QuantityFl = null;
        // Mask 3 covers both bits. With a null item the defaults stay: price 0, title null and
        // quantity 0, so the quantity text becomes the resource string followed by 0.0. A quantity
        // of 2 gives the string followed by 2.0, because the float is appended with its decimal.
        if ((dirtyFlags & 3) != 0) {
            if (orderItem != null) {
                price = orderItem.getPrice();
                title = orderItem.getTitle();
                dataBindingFlag = orderItem.getQuantity();
            }
            Resources resources2 = this.quantityTextView.getResources();
            quantityTextViewResourcesString2QuantityFl =
                    resources2.getString(R.string.qty) + dataBindingFlag;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.quantityTextView, quantityTextViewResourcesString2QuantityFl);
            TextBindings.setPriceOrLater(this.orderTitle, price);

            TextViewBindingAdapter.setText(this.orderPrice, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
