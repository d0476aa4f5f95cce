/*
 * Binds a layout with no variables, finding two image views and a message text view by id and
 * passing them to the superclass. Its only state is a dirty flag that each pass clears.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

public class RefundReorderBinding extends IconTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold ivRefund, ivReorder and tvRefundMessage, and slot 0 is the root, hence
     * four slots in mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivRefund, 1);
        sViewsWithIds.put(R.id.ivReorder, 2);
        sViewsWithIds.put(R.id.tvRefundMessage, 3);
    }

    private final ConstraintLayout mRoot;
    /**
     * All bits are set at construction, so a rebind is reported as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RefundReorderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RefundReorderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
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
        synchronized (this) {
            // Any nonzero value would do. Setting 1 makes hasPendingBindings true until the
            // scheduled pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change reported here marks this binding dirty.
        return false;
    }
}
