/*
 * Binds an order-success screen, a LinearLayout root with a toolbar, a header, a message and a
 * view-order button, to its views with no data variables. The public constructor maps the root and
 * four ids into five slots. The private constructor hands the four views to the parent class and
 * schedules one pass. That pass only resets mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import app.com.chefaa.R;

public class OrderSuccessBinding extends ToolbarHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_success, 1);
        // headerTextView at slot 2 becomes the first parent argument, ahead of the toolbar at slot
        // 1.
        sViewsWithIds.put(R.id.headerTextView, 2);
        sViewsWithIds.put(R.id.tvOrderSuccessMsg, 3);
        sViewsWithIds.put(R.id.viewOrderButton, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public OrderSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root plus the four ids in the map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent constructor's order: slots 2, 1, 3, 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // The root is a LinearLayout here, not a ConstraintLayout; the cast must match the
        // layout's root type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view properties are changed.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while a flag from invalidateAll is still set.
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
