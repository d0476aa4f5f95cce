/*
 * Holds the views of a sheet with a header text, a close icon and a recycler list, and binds no
 * data to them. mapBindings() fills four slots: the root at 0 and the three id-mapped views at 1
 * to 3, and the base class receives them through its constructor. The dirty flag is only set by
 * invalidateAll() and cleared by executeBindings(), so a pass changes no view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class CountriesSheetBinding extends RecyclerCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerTextView, 1);
        sViewsWithIds.put(R.id.ic_close_sheet, 2);
        sViewsWithIds.put(R.id.countriesRecycler, 3);
    }

    private long mDirtyFlags = -1L;
    public CountriesSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountriesSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // Any nonzero value works here; it only keeps hasPendingBindings() true until the
                // next pass.
                mDirtyFlags = 1;
        }
        requestRebind();
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }
}
