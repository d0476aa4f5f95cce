/*
 * Binds a payment summary layout made of label and value text views, a guideline, a separator and
 * one included layout inside summaryContainer. There are no variables, so no text is set here. The
 * binding's work is mapping 19 views into slots for the superclass and keeping the nested
 * includedHeader binding in step. The lifecycle owner, invalidation, pending checks and rebinds
 * all pass through to includedHeader, which the constructor registers as a contained binding
 * before the first invalidateAll.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class PaymentSummaryBinding extends TrackCountdownBinding {
    /**
     * Class attributes
     */

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    /**
     * Initialize class attributes.
     */
    static {
        includes = new ViewDataBinding.IncludedLayouts(19);
        // The include lives inside view 1, summaryContainer, and fills slot 2 with the
        // saved_with_big_save_layout binding.
        includes.setIncludes(1, new String[]{"saved_with_big_save_layout"}, new int[]{2}, new int[]{R.layout.saved_with_big_save_layout});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tvPaymentSummary, 3);
        viewIdsMap.put(R.id.guidelineCenter, 4);
        viewIdsMap.put(R.id.tvSubTotal, 5);
        viewIdsMap.put(R.id.tvSubTotalValue, 6);
        viewIdsMap.put(R.id.tvYouSaved, 7);
        viewIdsMap.put(R.id.tvYouSavedValue, 8);
        viewIdsMap.put(R.id.tvCoupon, 9);
        viewIdsMap.put(R.id.tvCouponValue, 10);
        viewIdsMap.put(R.id.tvDeliveryFees, 11);
        viewIdsMap.put(R.id.tvDeliveryFeesValue, 12);
        viewIdsMap.put(R.id.tvDorlezaWallet, 13);
        viewIdsMap.put(R.id.tvDorlezaWalletValue, 14);
        viewIdsMap.put(R.id.separator, 15);
        viewIdsMap.put(R.id.tvTotal, 16);
        viewIdsMap.put(R.id.tvFinalPrice, 17);
        // Slots 3 to 18 are found by id; slots 0 and 1, the root and summaryContainer, come from
        // binding tags. Together with slot 2, that makes the 19 slots passed to mapBindings.
        viewIdsMap.put(R.id.tvPrice, 18);
    }

    /**
     * Instance attributes.
     */

    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout summaryContainer;

    /**
     * Class default constructors
     */

    public PaymentSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIdsMap));
    }

    /**
     * Class other methods.
     */

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps includedHeader observing with the same owner as this binding.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Nothing here has expressions, so a rebind only clears the flag and runs includedHeader's
        // pending work.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if only includedHeader is dirty, for example after it was invalidated on
        // its own.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind; includedHeader is invalidated too, so both refresh on the
            // next pass.
            mDirtyFlags = 2;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Constructors.
     */

    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, the same as the number of contained bindings.
        // Arguments follow the superclass's parameter order, so slot numbers jump around: the
        // guideline from slot 4 comes first.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (SavedWithSelteTorLayoutBinding) bindings[2]
                , (android.view.View) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags of the two views that mapBindings found by tag.
        this.summaryContainer.setTag(null);
        // Registered before invalidateAll, so the rebind request includedHeader makes inside
        // invalidateAll is routed through this parent.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
