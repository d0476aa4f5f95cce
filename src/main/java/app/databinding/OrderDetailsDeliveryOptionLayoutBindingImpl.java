/*
 * Binds the delivery option layout, which has no variables, so binding only raises and clears a
 * dirty flag. mapBindings gathers the root and three id-mapped views into a four-slot array. The
 * private constructor casts them into the base class fields and calls invalidateAll, and the
 * rebind it requests runs executeBindings to reset the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

public class OrderDetailsDeliveryOptionLayoutBindingImpl extends OrderDetailsDeliveryOptionLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvDeliveryOption, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.ivOption, 3);
    }

    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public OrderDetailsDeliveryOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private OrderDetailsDeliveryOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (ivOption) becomes iconImage, slot 1 (tvDeliveryOption) becomes titleText, and
        // slot 2 (tvLabel) becomes subtitleText.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]);
        mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused, and false tells the caller the id was
        // not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
