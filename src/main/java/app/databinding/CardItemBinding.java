/*
 * Binds an insurance card item layout, passing a ConstraintLayout root, a provider logo, a menu
 * icon and two text views to the parent class. The layout has no binding variables or observed
 * fields: setVariable() rejects every id and onFieldChange() ignores every change. The only state
 * is a dirty flag that invalidateAll() sets and executeBindings() clears.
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

public class CardItemBinding extends InsuranceCardItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are positions in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCardProviderLogo, 1);
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.tvCardName, 3);
        sViewsWithIds.put(R.id.tvCardProviderName, 4);
    }

    private long mDirtyFlags = -1;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        // this.root is an inherited field, distinct from the root parameter; its layout tag is
        // cleared before setRootTag() attaches this binding to the view.
        this.root.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every view reference is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero until executeBindings() runs, which keeps hasPendingBindings() true.
            mDirtyFlags = 0x1L;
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
        // Returns false for every id, telling the runtime that this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
