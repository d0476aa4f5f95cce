/*
 * Binds the location-disabled layout, which has no variables and keeps only a dirty flag.
 * mapBindings collects the root and three id-mapped views into a four-slot array. The private
 * constructor hands them to the base class and marks everything dirty, and executeBindings clears
 * the flag on the scheduled pass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

public class LocationDisabledViewLayoutBindingImpl extends LocationDisabledViewLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These are slots 1 to 3; slot 0 holds the root ConstraintLayout, hence the array size of
        // 4.
        viewIds.put(R.id.ivLocation, 1);
        viewIds.put(R.id.tvDisabledLocation, 2);
        viewIds.put(R.id.ivEnable, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public LocationDisabledViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private LocationDisabledViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ivEnable slot (3) becomes leadingIcon, the ivLocation slot (1) becomes trailingIcon,
        // and slot 2, tvDisabledLocation, becomes titleText.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
        // to 0.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
