/*
 * Concrete binding for an insurance provider details layout with no variables. sViewsWithIds
 * assigns eleven view ids to slots 1 to 11, and mapBindings fills a twelve-slot array with the
 * root ConstraintLayout in slot 0. The private constructor hands the slots to
 * InsuranceProviderDetailsLayoutBinding in that class's parameter order, not in slot order. As in
 * the other bindings without variables, mDirtyFlags only records whether a rebind is pending.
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

public class InsuranceCardBindingImpl extends InsuranceProviderDetailsLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.insuranceLayout, 1);
        sViewsWithIds.put(R.id.tvInsuranceLabel, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tvInsuranceCompany, 4);
        sViewsWithIds.put(R.id.ivProviderLogo, 5);
        sViewsWithIds.put(R.id.tvProviderName, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.tvInsuranceCard, 8);
        sViewsWithIds.put(R.id.ivFrontImage, 9);
        sViewsWithIds.put(R.id.ivBackImage, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    private final ConstraintLayout mboundView0;
    // non-zero while bindings are pending
    private long mDirtyFlags;

    public InsuranceCardBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
        );
    }

    private InsuranceCardBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the superclass parameter order. For example, slot 3 (R.id.container)
        // goes first and slot 1 (R.id.insuranceLayout) goes fourth. Each cast must match the view
        // type in the layout, or construction throws ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[3],
                (View) bindings[11],
                (View) bindings[7],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6]
        );
        // -1 marks every bit dirty; invalidateAll below overwrites it with 1 and schedules the
        // first rebind.
        this.mDirtyFlags = -1;

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on root.
        constraintLayout.setTag(null);
        mboundView0 = constraintLayout;

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // No variables or expressions exist, so the pass only clears the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and changes never
        // trigger a rebind.
        return false;
    }
}
