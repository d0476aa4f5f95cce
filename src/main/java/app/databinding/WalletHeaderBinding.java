/*
 * Binds a header layout with an image, two text views and a button, finding them by id and passing
 * them, with the ConstraintLayout root, to CartItemBinding. There are no variables or expressions,
 * so executeBindings only clears the dirty flags that invalidateAll sets and hasPendingBindings
 * checks. Every access to those flags happens under the instance lock.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class WalletHeaderBinding extends CartItemBinding {

    private long mDirtyFlags = -1L;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids occupy slots 1 to 4 after the root at slot 0, which is why mapBindings is asked for
        // 5 slots.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.headerText, 2);
        sViewsWithIds.put(R.id.headerText2, 3);
        sViewsWithIds.put(R.id.backToWallet, 4);
    }

    public WalletHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private WalletHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The button at slot 4 is passed first and the root at slot 0 last; the base class assigns
        // these to its own fields, including the rootLayout used below.
        super(bindingComponent, root, 0
                      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                      , (android.widget.TextView) bindings[2]
                      , (android.widget.TextView) bindings[3]
                      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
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
            // Setting 0x1 keeps the binding pending until the rebind requested next runs
            // executeBindings and resets the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
