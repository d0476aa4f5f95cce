/*
 * Binds a balance screen layout whose views carry no binding expressions. The constructor collects
 * the root LinearLayout and eleven id-marked views into a twelve-slot array, hands them to
 * OrderSummaryBindingBase, then marks the binding dirty. Later rebinds only clear that flag,
 * because executeBindings writes nothing to the views. setVariable and onFieldChange accept no
 * variables and no fields.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class BalanceBinding extends OrderSummaryBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * these ids fill slots 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balanceLayout, 1);
        sViewsWithIds.put(R.id.availableBalanceText, 2);
        sViewsWithIds.put(R.id.priceLayout, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.currencyTextView, 5);
        sViewsWithIds.put(R.id.addCredit, 6);
        sViewsWithIds.put(R.id.historyLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.emptyViewImage, 10);
        sViewsWithIds.put(R.id.noBalanceText, 11);
    }
    // dirty flags: 0x2 invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public BalanceBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 12 is the root slot plus the eleven id slots. If the layout lacks one of
        // these ids, that slot stays null and null is passed on to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's tag now that mapBindings has located it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
