/*
 * Binds a ConstraintLayout screen holding a loading view, a linear layout, a divider and a
 * RecyclerView, none with a binding expression. The constructor hands the four views to
 * ViewListBinding. It keeps the root privately only to clear its tag, then marks the binding
 * dirty. Each later rebind just clears that one flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class LandingPagesBinding extends ViewListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 follow this table and slot 0 is the root, so the casts in the constructor must
     * use the same indexes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.landingPageLayout, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.landingPagesRecycler, 4);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;

    public LandingPagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LandingPagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the divider, the linear layout, the recycler and the loading
        // view in that order, which is not slot order.
        super(bindingComponent, root, 0, (View) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[4], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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

            dirtyFlags = 0x1L;
        }
        // Schedules a pass even though executeBindings has nothing to apply beyond clearing the
        // flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
