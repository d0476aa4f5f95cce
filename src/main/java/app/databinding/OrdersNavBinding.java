/*
 * Holds the views of a layout with a ConstraintLayout root, a toolbar and a fragment container,
 * and has no binding expressions to evaluate. The constructor maps the views, then invalidateAll
 * sets bit 0x1 and requests a rebind. executeBindings only clears that bit, which is all
 * hasPendingBindings checks.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class OrdersNavBinding extends ActivityOrdersBinding{

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Each view id gets its slot in the three-slot bindings array; slot 0 is the root.
        viewIdMap.put(R.id.toolbar_orders, 1);
        viewIdMap.put(R.id.nav_host_orders, 2);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public OrdersNavBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent,root,mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private OrdersNavBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root , 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a bind only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
