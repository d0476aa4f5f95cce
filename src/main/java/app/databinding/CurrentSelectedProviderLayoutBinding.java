/*
 * Exposes the views of an insurance provider picker through ProductDetailBinding. It has two
 * containers: one with logo, name and navigate icon for a selected provider, and one with a name
 * and navigate icon for no selection. Nothing is bound by expression. The dirty flag only records
 * whether a rebind was requested, and executeBindings clears it without touching any view. Showing
 * or hiding either container is left to whoever holds the parent's fields.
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

public class CurrentSelectedProviderLayoutBinding extends ProductDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The seven id views fill slots 1 to 7 and the root fills slot 0, which gives the 8 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.selectInsuranceContainer, 1);
        sViewsWithIds.put(R.id.ivProviderLogo, 2);
        sViewsWithIds.put(R.id.tvProviderName, 3);
        sViewsWithIds.put(R.id.ivNavigate, 4);
        sViewsWithIds.put(R.id.unSelectInsuranceContainer, 5);
        sViewsWithIds.put(R.id.tvUnselectedProviderName, 6);
        sViewsWithIds.put(R.id.ivUnSelectedNavigate, 7);
    }

    public CurrentSelectedProviderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CurrentSelectedProviderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are not in slot order, so each index must match the id recorded
        // above. For example, bindings[4] is ivNavigate and bindings[1] is
        // selectInsuranceContainer. A wrong index would hand the parent a view with the wrong role
        // or fail the cast.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is held only so its mapping tag can be cleared, because the parent takes no
        // root argument.
        this.rootLayout.setTag(null);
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
            // True from construction until the first executeBindings, since the flag starts at -1
            // and invalidateAll sets it to 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a rebind only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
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
