/*
 * Sets up a ConstraintLayout that holds a CenteredTitleToolbar. The toolbar goes to the
 * ToolbarBindingBase base, and the root is kept privately. invalidateAll sets bit 1 and requests a
 * rebind. executeBindings clears the flags without touching any view, and hasPendingBindings reads
 * them under the same lock.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

/**
 * Wraps the toolbar layout. It binds no variables.
 */
public class CenteredTitleToolbarLayoutBindingImpl extends ToolbarBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending from construction; invalidateAll then narrows
     * it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
    }

    public CenteredTitleToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the toolbar at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private CenteredTitleToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CenteredTitleToolbar) bindings[1]);
        // The root stays private because the base constructor takes only the toolbar.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here, so a pass leaves the toolbar exactly as it was.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock the writers hold makes the latest 64-bit flag value
            // visible across threads.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
