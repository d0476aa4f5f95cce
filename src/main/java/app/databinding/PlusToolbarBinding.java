/*
 * Wraps a layout with a toolbar and a fragment container, with no data bound to them. The
 * constructor maps the two views and the root, then passes the container and toolbar to the
 * superclass. invalidateAll marks the binding dirty and schedules a pass, and executeBindings does
 * nothing in that pass but clear the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public class PlusToolbarBinding extends FragmentContainerBinding {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Slot 1 is the toolbar and slot 2 the navigation host.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_dorleza_plus, 1);
        sViewsWithIds.put(R.id.nav_host_dorleza_plus, 2);
    }//endregion
    
    // region MEMBERS
    private final ConstraintLayout mRoot;
    
    private long mDirtyFlags = -1L;
    
    public PlusToolbarBinding(
            DataBindingComponent _bindingComponent,
            View view) {
        // The array size 3 covers the root at 0 and the two views above.
        this(_bindingComponent, view, mapBindings(
                _bindingComponent,
                view,
                3,
                sIncludes,
                sViewsWithIds));
    }
    // endregion
    
    // region Override Methods
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view is touched.
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // endregion
    
    // region Private Methods
    private PlusToolbarBinding(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        // No observed fields. The container in slot 2 is passed before the toolbar in slot 1.
        super(_bindingComponent,
                view,
                0,
                (FragmentContainerView) bindings[2],
                (CenteredTitleToolbar) bindings[1]);
        
        // The root in slot 0 must be a ConstraintLayout for this cast to succeed.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        
        setRootTag(view);
        // Marks the binding dirty and schedules its first pass as the last step of construction.
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores every variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }
}
