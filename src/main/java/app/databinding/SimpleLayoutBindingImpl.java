/*
 * Binds a layout that consists only of a root constraint layout: one slot, with no children, no
 * variables and no bound values. dirtyFlags just tracks whether the empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBindingImpl extends BaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of bindings still waiting to be executed
    private long dirtyFlags;

    public SimpleLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no include or id map, so mapBindings fills its one slot with the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Every bit stays set until invalidateAll replaces them with 0x1 at the end of the
        // constructor.
        this.dirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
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
    protected void executeBindings() {
        // A pass has nothing to apply; clearing the flag is what makes hasPendingBindings return
        // false.
        synchronized (this) {
            dirtyFlags = 0;
        }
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
