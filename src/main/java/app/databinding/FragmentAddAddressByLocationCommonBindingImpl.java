/*
 * Resolves the address form's views and fills the eleven fields of the base class. There are no
 * variables, so executeBindings just clears the dirty flag. Views are found by id: the static map
 * sends each id to a slot, mapBindings fills a 12-slot array with the root at slot 0, and the
 * constructor casts each slot into its base-class parameter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/**
 * This layout has no binding expressions; it only resolves its views into the fields of
 * FragmentAddAddressByLocationCommonBinding.
 */
public class FragmentAddAddressByLocationCommonBindingImpl extends FragmentAddAddressByLocationCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the bindings array; slot 0 is left for the root, which is found by
        // its tag.
        sViewsWithIds.put(R.id.addressEditText, 3);
        sViewsWithIds.put(R.id.apartment, 5);
        sViewsWithIds.put(R.id.buildingNumber, 4);
        sViewsWithIds.put(R.id.confirmationLayout, 10);
        sViewsWithIds.put(R.id.floorNumber, 6);
        sViewsWithIds.put(R.id.home, 8);
        sViewsWithIds.put(R.id.ivLocation, 1);
        sViewsWithIds.put(R.id.landmark, 7);
        sViewsWithIds.put(R.id.saveButton, 11);
        sViewsWithIds.put(R.id.selectedAddressText, 2);
        sViewsWithIds.put(R.id.work, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Non-zero at the start, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddAddressByLocationCommonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }
    /**
     * The mapping from ids to fields: firstInput gets addressEditText (slot 3), secondInput
     * apartment (5), thirdInput buildingNumber (4), inputContainer confirmationLayout (10),
     * fourthInput floorNumber (6), fifthLabel home (8), clearIcon ivLocation (1), sixthInput
     * landmark (7), submitButton saveButton (11), errorView selectedAddressText (2) and hintView
     * work (9).
     */
    private FragmentAddAddressByLocationCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the FragmentAddAddressByLocationCommonBinding constructor, not slot order, so each cast must
        // match both the parameter and the layout's view type.
        super(bindingComponent, root, 0
            // views
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );

        // setup root layout
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root has a binding tag to clear; the views found by id keep their tags.
        this.mRootLayout.setTag(null);
        // root layout
        setRootTag(root);

        // Schedules one pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        synchronized (this) {
            // No expressions to evaluate, so the pass is only the flag reset.
            mDirtyFlags = 0;
        }
    }

    //region binding methods

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here; it only marks a pending pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, so nothing triggers a rebind.
        return false;
    }
}
