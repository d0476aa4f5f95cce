/*
 * Binds a settings layout whose ConstraintLayout root holds a toolbar, a help icon and a fragment
 * container, handing those views to the ToolbarFragmentBinding base. The public constructor has
 * mapBindings fill a four-slot array from the root, and the private one casts the slots into the
 * base and clears the root's tag. One dirty bit records a pending pass: invalidateAll sets it and
 * requests a rebind, executeBindings clears it and hasPendingBindings tests it. No variable or
 * observed field is accepted.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public class ActivitySettingsBindingImpl extends ToolbarFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slots must match the constructor casts: 1 is the toolbar, 2 the help icon, 3 the
        // fragment container. The super constructor takes them in the order 2, 3, 1.
        sViewsWithIds.put(R.id.toolbar_settings, 1);
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.nav_host_settings, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three views that sViewsWithIds maps to 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (FragmentContainerView) bindings[3]
            , (CenteredTitleToolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so a binding pass is pending right after construction even though
        // nothing is bound.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }



    @Override
    protected void executeBindings() {
        // There are no bound expressions, so clearing the flags is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this layout takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
