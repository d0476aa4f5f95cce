/*
 * Binds the address-selection layout, which declares no data variables, to its four id-tagged
 * views: a toolbar, an autocomplete container and two fragment containers. The public constructor
 * collects these views into a five-slot array with the root at slot 0. The private constructor
 * passes them to the parent class and schedules a first pass. That pass only clears mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import app.com.chefaa.R;

public class AddressSelectBinding extends ToolbarFragmentsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this map, so bindings[3] is the place_autocomplete container and
        // bindings[4] the address navigation host.
        sViewsWithIds.put(R.id.toolbar_address, 1);
        sViewsWithIds.put(R.id.autoCompleterContainer, 2);
        sViewsWithIds.put(R.id.place_autocomplete, 3);
        sViewsWithIds.put(R.id.nav_host_address, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public AddressSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent constructor's order: slots 2, 4, 3, 1. Slots 4 and 3 share a
        // type, so swapping them would still cast without error and hand each container to the
        // other's parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind. The flags are cleared under the same lock invalidateAll uses, so a
            // set and a clear never interleave.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because this layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
