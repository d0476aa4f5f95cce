/*
 * Binds the need-to-pay layout, which has no variables, so its state is a single dirty flag
 * guarded by this object's lock. mapBindings fills a four-slot array, with slot 0 the root
 * ConstraintLayout and slots 1 to 3 taken from the id table in the static block. The private
 * constructor casts these into the base class fields, then invalidateAll sets the flag and
 * requests a rebind. executeBindings clears the flag, and that is the whole binding pass.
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

public class NeedToPayLayoutBindingImpl extends NeedToPayLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout orderLayout;
    // -1 marks every binding as dirty until the first pass
    private long mDirtyFlags = -1L;

    static {
        // This static block runs after sViewsWithIds is created above, so the map is filled before
        // any constructor uses it.
        sViewsWithIds.put(R.id.ivOrderIcon, 1);
        sViewsWithIds.put(R.id.tvOrderNeedToPay, 2);
        sViewsWithIds.put(R.id.ivNavigation, 3);
    }

    public NeedToPayLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private NeedToPayLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (ivNavigation) becomes leftImage, slot 1 (ivOrderIcon) becomes rightImage, and
        // slot 2 (tvOrderNeedToPay) becomes labelText.
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.orderLayout = (ConstraintLayout) bindings[0];
        this.orderLayout.setTag(null);
        setRootTag(view);
        // Called last, so the first rebind is scheduled only once every field is set.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 rather than the initial -1. hasPendingBindings() tests only for nonzero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the dirty flags; this layout has no variables to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0L;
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
