/*
 * Binds a layout whose root includes a prescription layout and a second order layout, plus one
 * header text view, and holds no variables. Construction maps four slots, passes them to the
 * superclass, registers the header and priceRow bindings and invalidates. Each pass, pending check
 * and invalidation handles the local flag and then the same two child bindings, header first.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class PrescriptionAndWasfatyOrdersLayoutBindingImpl extends ImageHeaderBinding {

    /**
     * Built at its declaration, which comes before the static block, so it already exists when
     * setIncludes fills it there.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two includes live under the root in slot 0 and occupy slots 1 and 2; tvHeader, found
        // by id, takes slot 3.
        sIncludes.setIncludes(0, new String[]{"order_prescription_layout", "order_wasfaty_layout"}, new int[]{1, 2}, new int[]{R.layout.order_prescription_layout, R.layout.order_wasfaty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 3);
    }

    private final ConstraintLayout mRoot;
    /**
     * Every bit is set until the constructor's invalidateAll overwrites it with 4.
     */
    private long mDirtyFlags = -1L;

    public PrescriptionAndWasfatyOrdersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PrescriptionAndWasfatyOrdersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (OrderPrescriptionLayoutBinding) bindings[1]
                , (OrderWasfatyLayoutBinding) bindings[2]
                , (AppCompatTextView) bindings[3]);
        mRoot = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used on the root.
        mRoot.setTag(null);
        setContainedBinding(header);
        setContainedBinding(priceRow);
        setRootTag(view);
        // Runs after the children are registered, so invalidating header and priceRow reaches
        // bindings that are already in place.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their observers follow the host's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        priceRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing local is bound; the pass only clears the flag and then runs each child's
            // pending bindings right away.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
        androidx.databinding.ViewDataBinding.executeBindingsOn(priceRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (priceRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; the children are invalidated too before one rebind
            // request covers the whole tree.
            mDirtyFlags = 4;
        }
        header.invalidateAll();
        priceRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }
}
