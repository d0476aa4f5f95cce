/*
 * Binds a sheet layout with a header text, a close icon and a recycler but no variables, so its
 * only state is a dirty flag. The public constructor lets mapBindings collect the views into a
 * four-slot array, and the private one casts those slots into the base class fields. invalidateAll
 * then marks the binding dirty and schedules a rebind, which executeBindings answers by clearing
 * the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

public class LayoutBloodTypeSheetBindingImpl extends BloodTypeSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These numbers are slots in the array that mapBindings fills. Slot 0 holds the root
        // layout, so the ids start at 1.
        viewIds.put(R.id.headerTextView, 1);
        viewIds.put(R.id.ic_close_sheet, 2);
        viewIds.put(R.id.bloodTypeRecycler, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts nonzero so hasPendingBindings reports true before the first pass.
     */
    private long dirtyFlags = -1;

    public LayoutBloodTypeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private LayoutBloodTypeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag stores this binding on the root
        // view.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
