/*
 * Binds the brands list layout. It locates the root layout, a white container, a search field and
 * a recycler view, and hands the last three to the parent class. The layout has no binding
 * expressions, so the dirty flag only tracks whether a rebind was requested. invalidateAll() sets
 * the flag and schedules a pass, executeBindings() clears it, and hasPendingBindings() reports it.
 * The fragment given to setFragment() is stored for callers but never read here.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.dorleza.customers.ui.features.brands.fragments.BrandsListFragment;

public class BrandsListFragmentBinding extends BrandsListBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings(); slot 0 holds the root, so
     * these slots start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whiteLayout, 1);
        sViewsWithIds.put(R.id.brandSearchEditText, 2);
        sViewsWithIds.put(R.id.brandsRecyclerView, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, but the constructor overwrites it through invalidateAll() before the binding
     * is handed out.
     */
    private long mDirtyFlags = -1;

    public BrandsListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root plus the three id-mapped views; a slot in sViewsWithIds
        // beyond that size would not fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private BrandsListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[2]
                , (RecyclerView) bindings[3]
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view, then setRootTag() stores this binding on the
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(BrandsListFragment Fragment) {
        // Stored without marking anything dirty, because executeBindings() reads no field.
        this.mFragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
