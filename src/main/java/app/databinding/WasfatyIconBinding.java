/*
 * Binds a layout holding a single image view under a ConstraintLayout root, with no data
 * variables. The public constructor maps the root and that one id into two slots. The private
 * constructor passes the image to the parent class, tags the root and schedules a pass, and that
 * pass only clears mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import app.com.chefaa.R;

public class WasfatyIconBinding extends IconOnlyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The only mapped id, at slot 1.
        sViewsWithIds.put(R.id.ivWasfaty, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WasfatyIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the image at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WasfatyIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.rootLayout.setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        // Leaves flag 0x1 pending and requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; nothing is bound.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never requests a rebind.
        return false;
    }
}
