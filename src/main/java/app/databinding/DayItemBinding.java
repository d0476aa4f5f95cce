/*
 * Binds a day item laid out as a CardView that holds a day number and a day name, and passes all
 * three views to the parent class. The card at slot 0 is the root, so it also receives the binding
 * through setRootTag(). The rest is the same no-op dirty-flag cycle, and no variables are
 * accepted.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DayItemBinding extends CardTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dayNum, 1);
        sViewsWithIds.put(R.id.dayName, 2);
    }

    private long mDirtyFlags = -1;

    public DayItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private DayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run name (slot 2), number (slot 1), card (slot 0) to match the parent
        // constructor.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (CardView) bindings[0]
        );
        // card is an inherited field; its layout tag is cleared before setRootTag() stores the
        // binding on the root parameter.
        this.card.setTag(null);
        setRootTag(root);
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
        // Every id is rejected because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
