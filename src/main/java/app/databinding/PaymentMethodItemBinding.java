/*
 * Binds one selectable payment row. The only value it shows is the selected flag, written as the
 * checked state of a radio button. setSelected stores the value, marks bit 1 and requests a
 * rebind. executeBindings reads and clears the flags under the lock and, when bit 1 or the
 * full-rebind bit 2 is set, pushes the flag to the radio button. The other row views are only
 * mapped and passed to the superclass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.com.chefaa.R;

public class PaymentMethodItemBinding extends SelectableBinding {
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
        viewIdsMap.put(R.id.paymentDivider, 2);
        viewIdsMap.put(R.id.paymentItemLayout, 3);
        viewIdsMap.put(R.id.paymentImage, 4);
        viewIdsMap.put(R.id.titleTextView, 5);
        // Slots 2 to 6 are found by id; slot 0, container2, and slot 1, the radio button, come
        // from binding tags in the layout.
        viewIdsMap.put(R.id.cardNumberTextView, 6);
    }

    /**
     * Instance attributes.
     */

    private long mDirtyFlags = -1;

    private final LinearLayout container2;

    /**
     * Constructors.
     */

    public PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the five ids above plus the two tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdsMap));
    }

    private PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // The two views found by tag have their binding tags cleared once mapped.
        this.radioButton.setTag(null);
        this.container2 = (android.widget.LinearLayout) bindings[0];
        this.container2.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Class other methods.
     */

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 1 marks selected; executeBindings tests it with mask 3, together with the
            // full-rebind bit 2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property with id 36 before queuing the rebind.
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

        Boolean selected = this.selected;
        boolean selectedBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null selected leaves selectedBoolean false, so the radio button ends up unchecked.
            if (selected != null) {
                // readSelected value
                selectedBoolean = selected;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after invalidateAll the flags are 2, and 2 AND 3 is nonzero, so the current
            // selected value is applied even if setSelected was never called.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedBoolean);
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
            mDirtyFlags = 2;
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
