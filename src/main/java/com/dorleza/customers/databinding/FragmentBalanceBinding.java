/*
 * Holds typed references to five views, found once by ID when the binding wraps an inflated root
 * view. The public constructor has mapBindings fill a six-slot array, with the root in slot 0 and
 * the views keyed in sViewsWithIds in slots 1 to 5. The private constructor then casts each slot
 * into its field. No variables or observed fields exist, so the dirty-flag methods only schedule
 * and clear one "rebind everything" bit.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** fragment_balance's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class FragmentBalanceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. These numbers must match the indexes
     * the private constructor reads, so adding a view needs a new entry here, a larger count in
     * mapBindings and a new cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardBalance, 1);
        sViewsWithIds.put(R.id.tvPointsBalance, 2);
        sViewsWithIds.put(R.id.tvPointsValue, 3);
        sViewsWithIds.put(R.id.layoutGameball, 4);
        sViewsWithIds.put(R.id.btnRedeem, 5);
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardBalance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPointsBalance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPointsValue;
    @NonNull
    public final android.widget.LinearLayout layoutGameball;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRedeem;
    /**
     * Bit 0x1 means a full rebind is owed. The starting -1 is replaced by 0x1 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentBalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, so onFieldChange never
        // has work.
        super(bindingComponent, root, 0);
        this.cardBalance = (androidx.cardview.widget.CardView) bindings[1];
        this.tvPointsBalance = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvPointsValue = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.layoutGameball = (android.widget.LinearLayout) bindings[4];
        this.btnRedeem = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Once the root's own tag is cleared on the line above, this attaches the binding to the
        // root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every ID, since there are no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
}
