/*
 * Backs an insurance form with a toolbar, a full-name input, labels, a button container and an add
 * button. Two included layouts sit inside an inner ConstraintLayout. None of its own views has an
 * expression, so its work is to keep the included bindings paymentBlock and addressBlock in step
 * with it. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each act on
 * this binding and then on both children. The two layouts kept as private fields are stored only
 * so their lookup tags can be cleared.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public class InsuranceFormBinding extends ToolbarFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eleven slots: root 0, inner layout 1, the two includes 2 and 3, and the
        // id-table views 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes live inside the view at slot 1. Their bindings take slots 2 and 3 in the
        // order of the layout names.
        sIncludes.setIncludes(1, new String[]{"current_selected_provider_layout", "front_and_back_images_layout"}, new int[]{2, 3}, new int[]{R.layout.current_selected_provider_layout, R.layout.front_and_back_images_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editToolBar, 4);
        sViewsWithIds.put(R.id.tvFullNameLabel, 5);
        sViewsWithIds.put(R.id.etFullName, 6);
        sViewsWithIds.put(R.id.tvSelectInsuranceCard, 7);
        sViewsWithIds.put(R.id.btnContainer, 8);
        sViewsWithIds.put(R.id.tvPersonalDataMsg, 9);
        sViewsWithIds.put(R.id.btnAddInsurance, 10);
    }

    // views
    private final ConstraintLayout formLayout;
    private final ConstraintLayout imagesLayout;
    private long dirtyFlags = -1;

    public InsuranceFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private InsuranceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indexes are mixed and each
        // cast must match the type of the view at that slot.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[10], (ConstraintLayout) bindings[8], (CenteredTitleToolbar) bindings[4], (AppCompatEditText) bindings[6], (MaterialActionsBinding) bindings[3], (CurrentSelectedProviderLayoutBinding) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (TextView) bindings[7]);
        // Each include is registered as a child, so its rebind requests go through this binding.
        setContainedBinding(this.addressBlock);
        this.formLayout = (ConstraintLayout) bindings[0];
        this.formLayout.setTag(null);
        this.imagesLayout = (ConstraintLayout) bindings[1];
        this.imagesLayout.setTag(null);
        setContainedBinding(this.paymentBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The children run in a fixed order, payment block before address block, after this
        // binding clears its flags.
        ViewDataBinding.executeBindingsOn(paymentBlock);
        ViewDataBinding.executeBindingsOn(addressBlock);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns as soon as any of the three reports pending work, so a dirty child makes the
        // whole form dirty.
        if (paymentBlock.hasPendingBindings()) {
            return true;
        }
        if (addressBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Bit 0x4 is the full-invalidate flag. The children are invalidated before the single
            // rebind is requested, so the same pass refreshes them.
            dirtyFlags = 0x4L;
        }
        paymentBlock.invalidateAll();
        addressBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children share the form's lifecycle owner.
        paymentBlock.setLifecycleOwner(lifecycleOwner);
        addressBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
