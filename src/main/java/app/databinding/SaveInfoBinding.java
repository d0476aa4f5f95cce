/*
 * Binds a ConstraintLayout holding two text views, an info line and a learn-more text, with no
 * binding expressions. The constructor passes both texts to CartSelteTorInfoBinding, clears the
 * root's lookup tag and marks the binding dirty. executeBindings then only resets the single 0x1
 * flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class SaveInfoBinding extends CartSelteTorInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 come from this table; slot 0 is the root, which has no id entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelteTorInfo, 1);
        sViewsWithIds.put(R.id.tvLearnMore, 2);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so the view counts as pending until the first pass.
     */
    private long dirtyFlags = -1;

    public SaveInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SaveInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow index order: bindings[1] is tvSelteTorInfo and bindings[2] is
        // tvLearnMore.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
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
        synchronized (this) {

            // 0x1 is the only flag this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
