/*
 * Exposes the views of a payment status screen through PriceButtonBinding: a status image, two
 * header texts and a back-to-wallet button inside a ConstraintLayout container. There are no
 * variables or expressions. The constructor maps a five-slot array, hands every slot to the
 * parent, clears the container's mapping tag and requests a first rebind. That rebind only resets
 * the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class FragmentPaymentStatusBinding extends PriceButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The four ids take slots 1 to 4 and the root takes slot 0, so 5 views are mapped.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.headerText, 2);
        sViewsWithIds.put(R.id.headerText2, 3);
        sViewsWithIds.put(R.id.backToWallet, 4);
    }

    public FragmentPaymentStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the root as container, the button from slot 4 first and the image
        // from slot 1. Each cast must match the id held in that slot.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // The container is the root, so this clears the root's mapping tag before setRootTag tags
        // it with this binding.
        this.container.setTag(null);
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
            // Pending until executeBindings has cleared the flag left by invalidateAll.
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
        // The layout declares no variables; false tells the caller the id was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
