/*
 * Binds one ChronicDisease to a single checkbox that is also the layout root. setItem stores the
 * item and sets bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings
 * writes the item's name as the text and its isSelected as the checked state. The bits are swapped
 * out under the instance lock, so the writes run outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DiseaseSelectionItemBindingImpl extends DiseaseSelectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set so the first pass writes the views.
     */
    private long mDirtyFlags = -1L;

    public DiseaseSelectionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the checkbox is the root view and sits at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }
    private DiseaseSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            // views
                , (AppCompatCheckBox) bindings[0]
        );

        // setup root layout
        this.checkBox.setTag(null);
        // root layout
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ChronicDisease item) {
        // The item is stored before the bit is set, so the pass this bit triggers sees the new
        // item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset before mItem is read, so a setItem during the writes is picked up
            // by the next pass.
            mDirtyFlags = 0;
        }
        // aliases
        boolean visibleCompanyLogo = false;
        // Defaults used when the item is null: no text and unchecked.
        String text = null;
        ChronicDisease item = this.mItem;
        // setters
        boolean databinding = (dirtyFlags & 3) != 0;
        // Mask 3 is bit 1 (setItem) or bit 2 (invalidateAll); for example, after invalidateAll the
        // flags are 2, and 2 & 3 = 2.
        if (databinding) {
            if (item != null) {
                // item.name
                text = item.getName();
                // item.isSelected();
                visibleCompanyLogo = item.isSelected();
            }
        }

        // The checked state and the text are both written even for a null item, which clears any
        // previous values.
        if (databinding) {
            // isSelected
            CompoundButtonBindingAdapter.setChecked(this.checkBox, visibleCompanyLogo);
            // item.name
            TextViewBindingAdapter.setText(this.checkBox, text);
        }
    }

    //region binding methods

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after every setItem or
            // invalidateAll.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with bit 2, which alone selects all writes.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so the item can only be set through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: changes inside the item do not rebind until setItem or invalidateAll runs
        // again.
        return false;
    }
}
