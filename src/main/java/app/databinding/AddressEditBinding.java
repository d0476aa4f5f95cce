/*
 * Finds eleven views of an address-entry layout and passes them to the CheckoutFormBinding
 * constructor. It declares no bindable variables, so its binding pass only clears a dirty flag.
 * The public constructor calls mapBindings, which fills an Object array by the slot numbers in the
 * static ID table, with slot 0 holding the root. The private constructor then casts each slot to
 * its widget type. invalidateAll marks the binding dirty and asks for a rebind, and
 * executeBindings resets the flags so hasPendingBindings reports false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class AddressEditBinding extends CheckoutFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts ADDRESS_INCLUDES;
    @Nullable
    private static final SparseIntArray ADDRESS_VIEW_IDS;

    static {
        ADDRESS_INCLUDES = null;
        // Maps each view ID to its slot in the bindings array. Slots run from 1 to 10, and slot 0
        // is left for the root view.
        ADDRESS_VIEW_IDS = new SparseIntArray();
        ADDRESS_VIEW_IDS.put(R.id.selectedAddressText, 1);
        ADDRESS_VIEW_IDS.put(R.id.addressEditText, 2);
        ADDRESS_VIEW_IDS.put(R.id.buildingNumber, 3);
        ADDRESS_VIEW_IDS.put(R.id.apartment, 4);
        ADDRESS_VIEW_IDS.put(R.id.floorNumber, 5);
        ADDRESS_VIEW_IDS.put(R.id.landmark, 6);
        ADDRESS_VIEW_IDS.put(R.id.home, 7);
        ADDRESS_VIEW_IDS.put(R.id.work, 8);
        ADDRESS_VIEW_IDS.put(R.id.confirmationLayout, 9);
        ADDRESS_VIEW_IDS.put(R.id.saveButton, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    public AddressEditBinding(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view) {
        // The count 11 is one more than the highest slot in ADDRESS_VIEW_IDS; a smaller count
        // would leave no room for slot 10.
        this(component, view, mapBindings(component, view, 11, ADDRESS_INCLUDES,
                ADDRESS_VIEW_IDS));
    }
    private AddressEditBinding(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view,
            @NonNull final Object[] bindings) {
        // The 0 is the number of observed local fields handed to ViewDataBinding. The casts follow
        // the CheckoutFormBinding parameter order, not slot order, so both lists must change
        // together.
        super(component, view, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        // Every bit is set here until invalidateAll, at the end of the constructor, narrows the
        // flags to the single bit 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag records this binding against that
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, the whole pass is to mark the binding clean; hasPendingBindings
            // then returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this class uses. requestRebind schedules executeBindings
            // rather than running it inline.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that this layout accepts no variable ID.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
