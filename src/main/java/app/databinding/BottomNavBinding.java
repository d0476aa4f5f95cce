/*
 * Binds a layout made of a fragment host and a bottom navigation view inside a constraint layout.
 * The binding has no variables, so it only maps views and tracks a single dirty flag. The public
 * constructor collects three views through mapBindings. The private one hands them to the
 * superclass, clears the root tag, attaches the binding to the root and requests a first rebind.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class BottomNavBinding extends BottomNavFragmentBinding {
    /**
     * Class attributes.
     */

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    /**
     * Initialize class attributes.
     */
    static {
        includes = null;
        viewIdsMap = new SparseIntArray();
        // Slot 1 holds the fragment host and slot 2 the bottom navigation. The private constructor
        // casts them in the order the superclass expects, not in slot order.
        viewIdsMap.put(R.id.nav_host_insurance, 1);
        viewIdsMap.put(R.id.bottom_nav, 2);
    }

    /**
     * Instance attributes.
     */

    private long mDirtyFlags = -1;

    /**
     * Class default constructors
     */

    public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
    }

    /**
     * Class other methods.
     */

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // 1 marks a full rebind; executeBindings resets it to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Constructors.
     */

    private BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );

        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
