/*
 * Concrete binding for a row whose only bound view is a radio button. The button shows a
 * PrimeCityAreaModel's name as its text and the model's selected flag as its checked state.
 * setArea stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings copies and clears the flags under the lock, then applies the model when
 * either bit is set. Views are collected once by mapBindings, with no id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorleza.customers.data.models.PrimeCityAreaModel;

public class PrimeCityAreaBinding extends ItemPrimeCityAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public PrimeCityAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the root layout and slot 1 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PrimeCityAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatRadioButton) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on both views are cleared once the views have been collected.
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setArea(@Nullable PrimeCityAreaModel Area) {
        this.area = Area;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a property change with id 45 to observers before the rebind is scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setArea that races with this run sets a
            // fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrimeCityAreaModel Area = this.area;
        String AreaName = null;
        boolean AreaSelected = false;

        // The mask 0x3 covers both bits. For example, flags of 0x2 from the constructor or 0x3
        // after setArea both apply. A null area leaves the name null and the selected flag false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Area != null) {
                // read Area.name
                AreaName = Area.getName();
                // read Area.selected
                AreaSelected = Area.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Checked state is set before the text, and both are written on every dirty pass even
            // if only one changed.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, AreaSelected);
            TextViewBindingAdapter.setText(this.radioButton, AreaName);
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
            // Overwrites rather than ORs, so a pending 0x1 becomes 0x2. The 0x3 mask still applies
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
