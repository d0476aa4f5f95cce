/*
 * Concrete binding for a layout with two id-tagged views, first and second, which it hands to the
 * TwoViewBinding constructor. It has no variables and observes no fields. Its only state is a
 * dirty flag: invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class ShimmerHomeCategoriesItemBindingImpl extends TwoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The values are array slots that mapBindings fills, so first lands in slot 1 and second
        // in slot 2. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first, 1);
        sViewsWithIds.put(R.id.second, 2);
    }

    /**
     * -1 has every bit set, so the binding counts as pending until the first executeBindings. The
     * constructor's invalidateAll replaces it with 1 anyway.
     */
    private long mDirtyFlags = -1;

    public ShimmerHomeCategoriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root in slot 0 plus slots 1 and 2 from the id table. Adding an id with
        // slot 3 would need this count raised to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShimmerHomeCategoriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to react to. Both slots are
        // cast to plain View, so a change of view type in the layout still casts here.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.view.View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report work until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so callers setting a variable through the generic API always
        // get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no expression writes to either view.
            mDirtyFlags = 0;
        }
    }
}
