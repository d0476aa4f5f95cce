/*
 * Binds an orders header layout, a toolbar and a label under a ConstraintLayout root, with no data
 * variables. The public constructor maps the root and two ids into a three-slot array. The private
 * constructor passes the toolbar and label to the parent class, tags the root and schedules one
 * pass. That pass only clears the dirty flags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import app.com.chefaa.R;

public class OrdersHeaderBinding extends ToolbarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is slot 1 and the header label slot 2, matching the order of the parent's
        // parameters.
        sViewsWithIds.put(R.id.toolbar_orders, 1);
        sViewsWithIds.put(R.id.tvHeaderLabel, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrdersHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrdersHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Leaves flag 0x1 pending and requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; the lock keeps the clear from racing invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every variable id, since the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
