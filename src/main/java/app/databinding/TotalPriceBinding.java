/*
 * Binds a total-price row, a label, a value and a currency text under a ConstraintLayout root,
 * with no data variables. The public constructor maps the root and three ids into four slots. The
 * private constructor passes the three texts to the parent class, currency first, and schedules
 * one pass. That pass only clears mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import app.com.chefaa.R;

public class TotalPriceBinding extends ThreeTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotal, 1);
        sViewsWithIds.put(R.id.tvTotalValue, 2);
        // tvCurrency is slot 3 but is the first argument to the parent constructor.
        sViewsWithIds.put(R.id.tvCurrency, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TotalPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root plus three ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TotalPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three views share one type, so the order 3, 1, 2 must match the parent's parameters;
        // a mix-up would still cast without error and put the value in the label's field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding for later lookup.
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No text is written here; values must be set on the views by other code.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
