/*
 * Wraps a layout holding a title text view and a recycler view in a binding object that has no
 * variables and no expressions. The public constructor has mapBindings collect the views into a
 * three-slot array and hands it to the private constructor. That constructor passes the views to
 * the superclass, clears the root's tag and marks everything dirty. Later, executeBindings only
 * clears the dirty flag, so hasPendingBindings turns false after the first rebind.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class AccountListBinding extends ProfileAccountLayoutBinding {
    /**
     * Class attributes
     */

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    /**
     * Initialize class attributes.
     */
    static {
        includes = null;
        viewIdsMap = new SparseIntArray();
        // Slot numbers must match the indices the private constructor reads: 1 is the title and 2
        // the list. Slot 0, the root, is not listed here and comes from its binding tag.
        viewIdsMap.put(R.id.tvTitle, 1);
        viewIdsMap.put(R.id.rvAccount, 2);
    }

    /**
     * Instance attributes.
     */

    private long mDirtyFlags = -1;

    /**
     * Class default constructors
     */

    public AccountListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length, one slot per view: the root plus the two listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
    }

    /**
     * Class others methods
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Constructors.
     */

    private AccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields to track.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
