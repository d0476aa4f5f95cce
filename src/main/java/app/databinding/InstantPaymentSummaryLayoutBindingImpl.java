/*
 * Binds the instant payment summary layout to the fields of GuidelineTextBinding: labels and
 * values for subtotal, coupon, delivery fees, wallet and total, plus a guideline and a separator.
 * No value is bound through this class. Besides the views given to the parent, it keeps its own
 * reference to the root ConstraintLayout. Its dirty-flag methods only track whether a pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class InstantPaymentSummaryLayoutBindingImpl extends GuidelineTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPaymentSummary, 1);
        sViewsWithIds.put(R.id.guidelineCenter, 2);
        sViewsWithIds.put(R.id.tvSubTotal, 3);
        sViewsWithIds.put(R.id.tvSubTotalValue, 4);
        sViewsWithIds.put(R.id.tvCoupon, 5);
        sViewsWithIds.put(R.id.tvCouponValue, 6);
        sViewsWithIds.put(R.id.tvDeliveryFees, 7);
        sViewsWithIds.put(R.id.tvDeliveryFeesValue, 8);
        sViewsWithIds.put(R.id.tvDorlezaWallet, 9);
        sViewsWithIds.put(R.id.tvDorlezaWalletValue, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.tvTotal, 12);
        // Thirteen ids fill slots 1 to 13, so mapBindings is asked for 14 slots with the root at
        // 0; a new view needs both a new entry and a larger count.
        sViewsWithIds.put(R.id.tvFinalPrice, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InstantPaymentSummaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InstantPaymentSummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast picks the
        // slot of the view the parent expects at that place.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The root is not passed to the parent, so this class holds it itself in order to clear
        // its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initialiser runs right after the super call, even though the field is
        // declared further down, so invalidateAll here still narrows the flag to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write; clearing the flag is what ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so a caller gets false for any id.
        return false;
    }
}
