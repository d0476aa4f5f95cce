/*
 * Binds an instant-delivery row layout that has no expressions. An icon and two text views, found
 * by id in slots 1 to 3, go to IconTextBindingBase together with the root ConstraintLayout in slot
 * 0. The constructor marks the binding dirty, and executeBindings only clears that flag, so the
 * binding never writes to its views.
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

import app.com.chefaa.R;

public class InstantDeliveryBinding extends IconTextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInstant, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
    }
    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public InstantDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root plus the three ids above. A missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InstantDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags to zero is the only work here. This makes hasPendingBindings return
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling callers that this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
