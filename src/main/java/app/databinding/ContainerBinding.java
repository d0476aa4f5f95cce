/*
 * Binds a layout whose only mapped view is its ConstraintLayout root, with no variables and no
 * expressions. The public constructor has mapBindings fill a one-slot array and passes it to the
 * private constructor. That constructor stores the root, clears its tag, registers this binding on
 * it and marks everything dirty. executeBindings then only clears the flag, since there is nothing
 * to apply.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding extends CartToolbarContainerBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Both tables are null, so mapBindings fills only slot 0, with the root, and the size argument
     * of 1 below matches that single slot.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout  rootLayout;

    private long dirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll leaves bit 0x1 set.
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
        requestRebind();
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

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
