/*
 * Concrete binding for a swipe-to-refresh list layout. It maps eight id-tagged views into array
 * slots and hands them to the SwipeRefreshListBinding constructor. No variables or observed fields
 * exist. A dirty flag is set by invalidateAll and read by hasPendingBindings, and executeBindings
 * clears it without touching any view. Views must be found through the id table before the
 * constructor casts them by slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;
import app.com.chefaa.R;

public class SwipeRefreshListBindingImpl extends SwipeRefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot mapBindings fills for that id, and the private constructor casts
        // by these slots. Renumbering an entry means changing its cast too.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.emptyIcon, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }

    private long mDirtyFlags = -1;

    public SwipeRefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 plus slots 1 to 8 from the table. The count must exceed the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SwipeRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentLayout and emptyLayout are both ConstraintLayout, and divider and loading are
        // both cast to View. Swapping either pair still compiles but binds the wrong views.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[4]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view.
        setRootTag(root);
        // Schedules the first binding pass for the newly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same monitor that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all the pass does, because no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
