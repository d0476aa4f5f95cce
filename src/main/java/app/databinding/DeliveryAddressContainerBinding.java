/*
 * Binds a layout with a custom view and one included layout, and exposes the included one as
 * headerSection. The constructor maps three slots, registers only the included binding as a child
 * and then invalidates. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own dirty bit and then pass to headerSection. The custom view is a plain view, so it
 * takes no part in rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DeliveryAddressContainerBinding extends SingleCustomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the custom view and 2 is the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"delivery_address_layout"}, new int[] {2},
                new int[] {R.layout.delivery_address_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customView, 1);
    }

    private long mDirtyFlags = -1;

    public DeliveryAddressContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeliveryAddressContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to a view type and slot 2 to a binding type; swapping the indexes would
        // fail the cast at construction.
        super(bindingComponent, root, 0, (SelectableItemView) bindings[1], (ImageTextItemBinding) bindings[2]);
        // Only headerSection is a binding, so only it is linked as a child.
        setContainedBinding(this.headerSection);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        return headerSection.hasPendingBindings();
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
        executeBindingsOn(headerSection);
    }
}
