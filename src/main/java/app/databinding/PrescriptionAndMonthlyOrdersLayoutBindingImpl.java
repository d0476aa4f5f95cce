/*
 * Binds a layout whose root includes two child layouts plus one header text view, and declares no
 * variables of its own. The public constructor maps the view tree into a four-slot array. The
 * private constructor hands those slots to the superclass, registers both included bindings and
 * invalidates, so a first pass is scheduled. Binding passes, pending checks and invalidation each
 * handle a local dirty flag and then delegate to the footer and header child bindings.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;
import app.com.chefaa.R;

public class PrescriptionAndMonthlyOrdersLayoutBindingImpl extends HeaderFooterBinding{

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // The includes sit under slot 0, the root, and fill slots 1 and 2; the header text view
        // found by id takes slot 3, which is why there are four slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"order_prescription_layout", "order_monthly_layout"},
            new int[]{1, 2},
            new int[]{R.layout.order_prescription_layout, R.layout.order_monthly_layout});
    }

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvHeader, 3);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;

    public PrescriptionAndMonthlyOrdersLayoutBindingImpl(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent,root,mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private PrescriptionAndMonthlyOrdersLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root , 2
            , (ConstraintPanelBinding) bindings[2]
            , (OrderPrescriptionLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root once the mapping is done.
        this.rootLayout.setTag(null);
        setContainedBinding(headerLayout);
        setContainedBinding(footerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the host's owner, so their observers follow the same
        // lifecycle.
        footerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No local expressions are bound, so clearing the flag is all that remains before the
            // children's pending bindings run.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as the local flag or either child binding is still dirty.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call reports false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
