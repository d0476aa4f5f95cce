/*
 * Wires the views of a checkout insurance-provider card to the CardInfoBinding parent, with no
 * data variables. The constructor maps the inflated hierarchy into an eight-slot array, passes
 * seven of those views to the parent and keeps the root itself. The dirty flags only record
 * whether a rebind was requested. executeBindings clears them and writes nothing to any view, so
 * invalidateAll, hasPendingBindings and executeBindings make up the whole rebind cycle.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.com.chefaa.R;

public class InsuranceProviderCheckoutLayoutBindingImpl extends CardInfoBinding
 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root and
     * the seven ids take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(R.id.insuranceLayout, 1);
        sViewsWithIds.put(R.id.tvInsuranceLabel, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivProviderLogo, 4);
        sViewsWithIds.put(R.id.tvCardName, 5);
        sViewsWithIds.put(R.id.tvProviderName, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public InsuranceProviderCheckoutLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InsuranceProviderCheckoutLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are tracked, which is why onFieldChange returns
        // false. Casts follow the parent's parameter order, not slot order; for example, slot 3
        // (container) is passed first.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's view tag, which mapBindings reads while matching views; setRootTag
        // then attaches this binding to the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
