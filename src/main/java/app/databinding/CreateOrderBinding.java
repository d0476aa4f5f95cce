/*
 * Binds an order-creation list screen that has no included layouts and no bound variables. The
 * constructor maps the root and seven id-tagged views into eight slots, hands slots 1 to 7 to
 * ActionListBinding and keeps slot 0 as the root. After that, the class tracks only one dirty bit:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CreateOrderBinding extends ActionListBinding  {

    /**
     * A null value means mapBindings expands no include tags for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 7, leaving slot 0 for the tagged root view.
        sViewsWithIds.put(R.id.orderItemsRecycler, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.emptyTextDesc, 5);
        sViewsWithIds.put(R.id.createOrderButton, 6);
        sViewsWithIds.put(R.id.createOrderFB, 7);
    }
    // views
    private final ConstraintLayout mRootView;

    public CreateOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CreateOrderBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 6, the create-order button, comes first.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (FloatingActionButton) bindings[7]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (TextView) bindings[4]
        );
        // The root is kept here because the base class receives only the inner views.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules one bind pass, which here only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
    protected void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings is
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change triggers a
        // rebind.
        return false;
    }
}
