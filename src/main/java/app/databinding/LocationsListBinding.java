/*
 * Binds a location list that has no variables. The RecyclerView found by id goes to
 * SimpleListBinding. The selected-city text and the back button are not passed to that superclass
 * and are exposed instead as public fields of this class. The root ConstraintLayout stays private
 * and only has its binding tag cleared, and bind passes only reset the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class LocationsListBinding extends SimpleListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root view from slot 0, kept only so its tag can be cleared in the constructor.
     */
    private final ConstraintLayout constraintLayout;
    /** The chosen city's name and the back button of the older area picker (address AreasF). */
    public final AppCompatTextView selectedCity;
    public final AppCompatImageView backButton;
    /**
     * Stays -1 (pending) until the constructor's invalidateAll sets it to 1, and executeBindings
     * then sets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.locationsRecyclerView, 1);
        sViewsWithIds.put(R.id.selectedCity, 2);
        sViewsWithIds.put(R.id.backButton, 3);
    }

    public LocationsListBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0, locationsRecyclerView at 1, selectedCity at 2 and backButton
        // at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules the bind pass that clears the flag, and hasPendingBindings stays true until
        // that pass runs.
        requestRebind();
    }

    private LocationsListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[1]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // These two views are assigned here instead of through the superclass call, so callers
        // reach them only through this class's type.
        this.selectedCity = (AppCompatTextView) bindings[2];
        this.backButton = (AppCompatImageView) bindings[3];
        this.constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never request a rebind.
        return false;
    }
}
