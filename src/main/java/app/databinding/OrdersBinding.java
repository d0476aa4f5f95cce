/*
 * Binds an orders list screen with a loading view, a header label, a swipe-to-refresh recycler and
 * an empty-state view. The constructor maps eight slots and passes all of them to
 * ListRefreshBinding. Nothing is data-bound, so later calls only manage one dirty bit that each
 * bind pass clears.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.com.chefaa.R;

public class OrdersBinding extends ListRefreshBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 7; slot 0 is the tagged root view.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.tvHeaderLabel, 2);
        sViewsWithIds.put(R.id.refresherLayout, 3);
        sViewsWithIds.put(R.id.ordersRecyclerView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }

    public OrdersBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 8 covers slot 0 plus the seven id slots, the highest being textView at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrdersBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // Slot 1 is cast only to View, so the loading view may be any view type; the other casts
        // must match the layout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the mapping tag on the base class's topLayout field before setRootTag stores this
        // binding on the root.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole binding dirty, because no expression needs a finer split.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                    // With no included layouts, only the local flags decide whether a pass is
                    // pending.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only resets the flags, since no view value is computed here.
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
        // Returns false for every id, so no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
