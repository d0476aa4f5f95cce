/*
 * Wraps a host layout with a toolbar and a fragment container and binds no data to them. The
 * constructor maps both views and the root, passes the toolbar and container to the superclass,
 * and queues one pass. That pass, executeBindings, only clears the dirty flags that
 * hasPendingBindings reports.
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

public class PagesToolbarBinding extends ActivityPagesBinding {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // The toolbar goes in slot 1 and the navigation host in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_pages, 1);
        sViewsWithIds.put(R.id.nav_host_pages, 2);
    }//endregion
    
    // region MEMBERS
    private final ConstraintLayout mRoot;
    
    private long mDirtyFlags = -1L;
    
    public PagesToolbarBinding(DataBindingComponent _bindingComponent, View view) {
        // The array size 3 covers the root plus these two views.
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
            // No view is written here. Clearing the flags is enough to end the pending state.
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
            // The flag is set under the same lock that hasPendingBindings and executeBindings use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // endregion
    
    // region Private Methods
    private PagesToolbarBinding(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        // No observed fields. The container (slot 2) comes before the toolbar (slot 1) in this
        // argument list.
        super(_bindingComponent,
                view,
                0,
                (FragmentContainerView) bindings[2],
                (CenteredTitleToolbar) bindings[1]);
        
        // The root sits in slot 0 and is cast to ConstraintLayout, so a root of another type would
        // throw here.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        
        setRootTag(view);
        // Ends construction by marking the binding dirty and asking for a pass.
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind on a field change.
        return false;
    }
}
