/*
 * Attaches a layout made of a root FrameLayout and one button to ButtonFrameBinding. mapBindings
 * returns two slots, and the private constructor passes the root and the button up, clears the
 * rootLayout tag and registers this binding with setRootTag. The only state is a dirty flag, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class MapConfirmBtnLayoutBindingImpl extends ButtonFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the AppCompatButton cast from bindings[1]. Slot 0 is the root
        // FrameLayout.
        sViewsWithIds.put(R.id.confirm, 1);
    }

    private long mDirtyFlags = -1L;
    public MapConfirmBtnLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 2: the root at slot 0 and the confirm button at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MapConfirmBtnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppCompatButton) bindings[1]
            );
        // rootLayout is inherited from ButtonFrameBinding, and its tag is cleared before
        // setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // The write is made under the same lock that hasPendingBindings and
                // executeBindings use, so all three see one consistent flag value.
                mDirtyFlags = 1;
        }
        requestRebind();
    }



    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can be set on this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
