/*
 * Binds a cancelled-order layout made of an image view, two text views and, inside the root, a
 * nested refund_view layout exposed as the toolbar binding. It has no variables. Its work is to
 * keep the nested binding in step with itself: the lifecycle owner, invalidation, pending checks
 * and rebinds are each applied here and then forwarded to toolbar. The constructor registers
 * toolbar as a contained binding before the first invalidateAll.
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
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class CancelledOrderBinding extends OrderTrackingCanceledLayoutBinding {
    /**
     * Class attributes
     */

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    /**
     * Initialize class attributes.
     */
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside view 0, the root, and its binding fills slot 1. Slots 2 to 4 are
        // the ids listed below, giving five slots in all.
        includes.setIncludes(0,
                new String[]{"refund_view"},
                new int[]{1},
                new int[]{R.layout.refund_view});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.ivOrderTracked, 2);
        viewIdsMap.put(R.id.tvCancelledLabel, 3);
        viewIdsMap.put(R.id.tvCancelReason, 4);
    }

    private long mDirtyFlags = -1;
    private final ConstraintLayout container;

    public CancelledOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdsMap));
    }

    /**
     * Class other methods.
     */

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the nested binding would keep its own lifecycle owner, or none.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Runs the nested binding's pending work in the same pass, since this binding has no
        // expressions of its own.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending if only the nested binding is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Constructors.
     */

    private CancelledOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, the same as the number of contained bindings.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[2],
                (IconTitleBinding) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Done before invalidateAll so that the nested binding's rebind request, made from inside
        // invalidateAll, is routed through this parent.
        setContainedBinding(this.toolbar);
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
