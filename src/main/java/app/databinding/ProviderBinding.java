/*
 * Concrete binding for a provider row. It collects a root layout, a logo image, a radio button, a
 * name text view and a separator, and passes the four children to RadioItemBinding. The only bound
 * value is the selected Boolean, which drives the radio button's checked state. setSelected stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags, then applies the value if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.com.chefaa.R;

public class ProviderBinding extends RadioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 2 to 4 of the five-slot array. Slot 0 is the root layout and slot 1
        // the radio button, both found without an id entry.
        sViewsWithIds.put(R.id.ivProviderLogo, 2);
        sViewsWithIds.put(R.id.tvProviderName, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public ProviderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProviderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are reordered to the superclass parameter order: logo from slot 2, radio
        // from 1, separator from 4, name from 3.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatRadioButton) bindings[1]
                , (View) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the radio button have their tags cleared; the id-mapped views are left
        // as they are.
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 36 before scheduling the rebind.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released, so this pass uses whatever value is
        // current at that moment.
        Boolean Selected = this.mSelected;
        boolean SelectedGetValue = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false. So setting null unchecks the button
            // instead of throwing on unboxing.
            SelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(Selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, SelectedGetValue);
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
            // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings still
            // catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted through the generic path; selection comes only through
        // setSelected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
