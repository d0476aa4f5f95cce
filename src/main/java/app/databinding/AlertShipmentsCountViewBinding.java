/*
 * Exposes the views of an alert row through the fields of ImageTextBinding: a ConstraintLayout
 * root, an alert icon and a text view. There are no variables or expressions to apply. The
 * constructor maps the tree into a three-slot array, hands the views to the parent and requests a
 * first rebind. That rebind only clears the dirty mark.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class AlertShipmentsCountViewBinding extends ImageTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivAlert and tvAlert fill slots 1 and 2 after the root at slot 0, giving the count of 3
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ivAlert, 1);
        sViewsWithIds.put(R.id.tvAlert, 2);
    }

    public AlertShipmentsCountViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AlertShipmentsCountViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // The root reaches the parent as imageLayout, so its mapping tag is cleared through that
        // field.
        this.imageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a rebind is still owed, either from the -1 start value or
            // from the 1 set by invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing can be set through the generic setter; false reports that the id was not
        // handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
