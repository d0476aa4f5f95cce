/*
 * Binds a care-giver record to the name and phone inputs of a scrolling form. setCareGiver stores
 * the record and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the flags under the object lock, then pushes the record's name
 * and mobile number into the two inputs through TextBindingAdapter.bindText. A null record binds
 * null to both inputs. hasPendingBindings reports true while any flag is still set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import adapters.TextBindingAdapter;

import com.dorleza.customers.data.models.remainder.caregiver.CareGiverData;
import com.dorleza.customers.ui.views.rxeditText.RxNameEditText;
import com.dorleza.customers.ui.views.rxeditText.RxPhoneEditText;
import com.hbb20.CountryCodePicker;

public class FragmentAddCareGiverBindingImpl extends CareGiverBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 to 2 (scroll root, name input, phone
     * input) are not listed here and are found by their tags. The size of 7 passed to mapBindings
     * is the highest slot, 6, plus one.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 3);
        sViewsWithIds.put(R.id.phoneNumberContainer, 4);
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.addCareGiverButton, 6);
    }

    private final NestedScrollView scrollView;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1;

    public FragmentAddCareGiverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-entry array, which the private constructor unpacks by index. Each
        // cast there must match the view type at that slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private FragmentAddCareGiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (CountryCodePicker) bindings[5]
                , (RxNameEditText) bindings[1]
                , (LinearLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (RxPhoneEditText) bindings[2]
        );
        // mapBindings has already located these views by their tags, so the tags are reset to
        // null.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // invalidateAll() sets the flags to 0x2, so the first pass binds both inputs even if setCareGiver is
        // never called.
        invalidateAll();
    }

    @Override
    public void setCareGiver(CareGiverData CareGiver) {
        // The record is stored before the flag is raised, so the pass triggered by requestRebind
        // reads the new record.
        this.mCareGiver = CareGiver;
        // Flag 0x1 marks the care giver as changed. It is set under the same lock that hasPendingBindings() and executeBindings()
        // use to read and clear the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notify observers that the care giver property changed
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setCareGiver call made during this
            // pass sets its bit on the cleared field. That bit then triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both inputs are filled from the same record within this pass.
        CareGiverData careGiver = mCareGiver;
        // Only 0x1 (care giver set) and 0x2 (full rebind) affect the inputs. For example, 0x2 from
        // invalidateAll() masks to 0x2, so both inputs are bound.
        long careGiverDirtyFlags = dirtyFlags & 0x3L;
        String careGiverNameText = null;
        String careGiverMobileNumber;
        String careGiverName;

        if (careGiverDirtyFlags != 0) {
            // A null record leaves both values null, and both inputs are then bound with null.
            if (careGiver != null) {
                // read careGiver.mobile_number
                careGiverMobileNumber = careGiver.getMobile_number();
                // read careGiver.name
                careGiverName = careGiver.getName();
            } else {
                careGiverName = null;
                careGiverMobileNumber = null;
            }

            // read (careGiver.name) == (null)
            boolean careGiverNameEmpty = true;
            // read (careGiver.mobile_number) == (null)
            boolean careGiverMobileNumberEmpty = careGiverMobileNumber == null;
            if (careGiverName != null) {
                careGiverNameEmpty = false;
            }
            if (careGiverDirtyFlags != 0) {
                if (careGiverMobileNumberEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (careGiverNameEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            careGiverName = null;
            careGiverMobileNumber = null;
        }

        // The later ORs only add bits above 0x3, so this equals careGiverDirtyFlags. For example,
        // flags 0x1 with name "A" and mobile number "0100" pass "A" to nameInput and "0100" to
        // phoneInput. Flags of 0 write nothing, so the inputs keep their current text.
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0) {
            careGiverNameText = careGiverName;
        } else {
            careGiverMobileNumber = null;
        }
        if (bindDirtyFlags != 0) {
            TextBindingAdapter.bindText(this.nameInput, careGiverNameText);
            TextBindingAdapter.bindText(this.phoneInput, careGiverMobileNumber);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, dropping a pending 0x1. Bit 0x2 alone
            // still makes executeBindings rebind both inputs from mCareGiver.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the record can only be supplied through setCareGiver.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which matches the local field count of 0 passed to the super
        // constructor.
        return false;
    }
}
