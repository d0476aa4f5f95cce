/*
 * Binds a layout with a confirm button and two included layouts, exposed as firstInclude and
 * secondInclude. Construction maps four slots, links both includes as children and invalidates
 * everything. The rebind cycle then passes through to the children after this binding's own single
 * dirty bit: invalidateAll resets them, hasPendingBindings asks them and executeBindings runs
 * them. There are no variables to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DeliveryOptionBinding extends SelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Included inside the root in slots 2 and 3, in the listed order; slot 2 becomes
        // firstInclude and slot 3 secondInclude.
        sIncludes.setIncludes(0, new String[] {"saved_with_big_save_layout", "cart_total_value_layout"}, new int[] {2, 3}, new int[] {R.layout.saved_with_big_save_layout, R.layout.cart_total_value_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the button, found by its id rather than through an include.
        sViewsWithIds.put(R.id.confirmButton, 1);
    }

    private long mDirtyFlags = -1;

    public DeliveryOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeliveryOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (SavedWithSelteTorBinding) bindings[2], (TotalPriceBinding) bindings[3]);
        setContainedBinding(this.firstInclude);
        setContainedBinding(this.secondInclude);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        firstInclude.invalidateAll();
        secondInclude.invalidateAll();
        // Runs after the children are invalidated, so the scheduled pass finds all three dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and both includes have nothing to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Rebinds each include in turn; an include with nothing pending is skipped.
        executeBindingsOn(firstInclude);
        executeBindingsOn(secondInclude);
    }
}
