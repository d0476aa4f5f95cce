/*
 * Binds a sheet that holds a single RecyclerView and no variables. The list found by id is passed
 * to GridListBinding, and the root ConstraintLayout is kept privately with its binding tag
 * cleared. Bind passes set no content and only reset the dirty flag raised by invalidateAll.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class LocationsSheetBinding extends GridListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.locationsRecyclerView, 1);
    }

    private final ConstraintLayout constraintLayout;
    private long dirtyFlags = -1L;

    public LocationsSheetBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and locationsRecyclerView at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings call resets the flag.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Assigning 1 instead of OR-ing is enough, because no bit other than zero versus nonzero
        // is ever read here.
        requestRebind();
    }

    private LocationsSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[1]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view.
        setRootTag(view);
        invalidateAll();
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
