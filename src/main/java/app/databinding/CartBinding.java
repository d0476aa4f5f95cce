/*
 * Binds a cart shipment layout. mapBindings() finds the root ConstraintLayout and four views by
 * id. The constructor passes the recycler view and three text views to the parent in the parent's
 * argument order, and keeps the root itself. Beyond that the class tracks only a pending-rebind
 * flag, because the layout has nothing to evaluate.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class CartBinding extends CartShipmentItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItems, 1);
        sViewsWithIds.put(R.id.tvClearAll, 2);
        sViewsWithIds.put(R.id.itemsRecyclerView, 3);
        sViewsWithIds.put(R.id.pharmacyShipmentAlert, 4);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public CartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: slot 3 comes first,
        // then slots 4, 2 and 1.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // Slot 0 is the root found by mapBindings(); it is kept in a private field because the
        // parent constructor takes no root argument.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marked dirty so hasPendingBindings() reports pending work until the first pass.
            mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule executeBindings(); calling invalidateAll() twice before
        // that pass just sets the same flag again.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
