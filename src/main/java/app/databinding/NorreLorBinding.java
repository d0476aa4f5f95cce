/*
 * Binds an activity layout made of a CenteredTitleToolbar and a FragmentContainerView inside a
 * root ConstraintLayout. Both child views go to the parent class and the root is kept here. The
 * binding holds no variables, and its executeBindings() pass only clears the flag that
 * invalidateAll() sets.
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

public class NorreLorBinding extends ActivityNorreLorBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two id-mapped views sit at slots 1 and 2 after the root at 0, which matches the size 3
        // passed to mapBindings().
        sViewsWithIds.put(R.id.toolbar_free_credit, 1);
        sViewsWithIds.put(R.id.nav_host_free_credit, 2);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public NorreLorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private NorreLorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container (slot 2) is passed before the toolbar (slot 1) to follow the parent's
        // parameter order.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[2]
                , (CenteredTitleToolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled pass sees a fully built binding with its root tag already
        // set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stays nonzero, and hasPendingBindings() stays true, until executeBindings() runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count of 0 passed to the parent
        // shows, so every change is ignored.
        return false;
    }
}
