/*
 * Binds a price-summary table with no data variables. Twelve views are located by id and handed to
 * the base binding, and the root is kept locally. Because nothing is bound, executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.com.chefaa.R;

public class ItemCartShipmentPriceBindingImpl extends DetailsTableBinding
 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the thirteen-entry array; slot 0 is the root, which is not
     * in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mRoot;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTotal, 2);
        sViewsWithIds.put(R.id.couponLayout, 3);
        sViewsWithIds.put(R.id.coupon, 4);
        sViewsWithIds.put(R.id.tvFree, 5);
        sViewsWithIds.put(R.id.deliveryFees, 6);
        sViewsWithIds.put(R.id.walletLayout, 7);
        sViewsWithIds.put(R.id.walletTotalTitle, 8);
        sViewsWithIds.put(R.id.walletDiscount, 9);
        sViewsWithIds.put(R.id.totalTitle, 10);
        sViewsWithIds.put(R.id.total, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    @Override
    protected void executeBindings() {
        // No view is written; the pass only marks the binding as up to date.
        synchronized (this) {
                mDirtyFlags = 0;
        }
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
        synchronized (this) {
            // Any nonzero value serves, since only zero versus nonzero is checked.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemCartShipmentPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemCartShipmentPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the base tracks no observable fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            );
        // The root layout in slot 0 is held here rather than in the base, and its mapping tag is
        // cleared.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
