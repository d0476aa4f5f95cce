/*
 * Binds a layout that holds a toolbar and a fragment container to FragmentPrimeMainBinding. It has
 * no bindable variables, so its binding pass only clears the dirty flag. The constructor maps
 * three slots, passes them to the superclass, clears the container tag, records the root and
 * invalidates the binding. After that, hasPendingBindings stays true only until the scheduled pass
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class IndividualNavBinding extends FragmentPrimeMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts NAV_INCLUDES;
    @Nullable
    private static final SparseIntArray NAV_VIEW_IDS;

    static {
        NAV_INCLUDES = null;
        NAV_VIEW_IDS = new SparseIntArray();
        NAV_VIEW_IDS.put(R.id.toolbar, 1);
        NAV_VIEW_IDS.put(R.id.nav_host_individual, 2);
    }

    private long mDirtyFlags;

    public IndividualNavBinding(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view) {
        // Three slots: the root at 0, plus the toolbar and the fragment container from
        // NAV_VIEW_IDS at 1 and 2.
        this(component, view, mapBindings(component, view, 3, NAV_INCLUDES,
                NAV_VIEW_IDS));
    }
    private IndividualNavBinding(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view,
            @NonNull final Object[] bindings) {
        super(component, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                , (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1]
                );
        // Every bit is set here until invalidateAll, at the end of the constructor, narrows the
        // flags to 0x1.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view in this layout takes a bound
            // value.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that clears the 0x1 bit set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that this layout accepts no variable ID.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
