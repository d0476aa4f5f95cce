/*
 * Binds a brand filter row by putting the brand's title into the name text; the check box and
 * divider are mapped only to pass their references to the parent. invalidateAll sets dirty bit 0x2
 * and requests a rebind. executeBindings takes and clears the flags under the lock and applies the
 * title when bit 0x1 or 0x2 is set. No method here sets 0x1, so only invalidateAll leads to a
 * write.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.brands.BrandModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBrandFilterBindingImpl extends ItemBrandFilterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The check box takes slot 2 and the divider slot 3; the name text is slot 1 and the root
        // slot 0.
        sViewsWithIds.put(R.id.checkButton, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    private long mDirtyFlags = -1L;

    public ItemBrandFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBrandFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order takes slots 2, 1, 3, 0: check box, name, divider, root.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough to reapply the title.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags atomically so a request made during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The brand field is read once, outside the lock; the title is taken from this copy.
        BrandModel brand = this.brand;
        java.lang.String brandTitle = null;
        // A null brand gives a null title, so the name text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            // read brand.title
            brandTitle = (brand != null) ? brand.getTitle() : null;
        }
        // Apply the data item to the UI
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, avoiding
            // a needless relayout.
            TextViewBindingAdapter.setText(this.nameText, brandTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
