/*
 * Binds one address model to a selectable address item. setAddress stores the model, sets bit 1
 * and schedules a pass, while invalidateAll sets bit 2. executeBindings reads and clears both bits
 * under the lock; if either was set, it copies the model's address text into nameText and its
 * title into defaultText.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.AddressModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressSelectionBinding extends AddressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.markerIcon, 3);
        sViewsWithIds.put(R.id.defaultAddress, 4);
        sViewsWithIds.put(R.id.editButton, 5);
    }

    private long mDirtyFlags = -1L;

    // bind
    public AddressSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slots 0 to 2 are views found through their binding tags, and slots 3 to 5 are
        // the ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddressSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );

        // Clears the binding tags on the three views that executeBindings writes to.
        nameText.setTag(null);
        container.setTag(null);
        defaultText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setAddress(AddressModel value) {
        this.address = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }

        // Notifies observers of this binding that property id 1 changed, then schedules a pass
        // instead of updating the views at once.
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. A setter that runs during the pass then sets
        // fresh bits for the next pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String addressTitle = null;
        String addressDisplayName = null;

        AddressModel addressValue = address;

        // 0x3 covers both the address bit and the invalidateAll bit. With a null address both
        // strings stay null, and the two texts are still written with null.
        if ((dirtyFlags & 0x3L) != 0 && addressValue != null) {
            addressTitle = addressValue.getTitle();
            addressDisplayName = addressValue.getAddress();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(nameText, addressDisplayName);
            TextViewBindingAdapter.setText(defaultText, addressTitle);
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
            // Sets bit 2 only, which replaces any pending address bit. This does no harm, because
            // executeBindings treats either bit the same way.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the address can only be given through setAddress.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
