/*
 * Exposes the views of a success bottom sheet through SuccessSheetBinding: a close icon, a message
 * text and a done button. The root is kept locally. No variables or expressions are bound. The
 * constructor maps a four-slot array, passes slots 1 to 3 to the parent and requests a first
 * rebind. That rebind only clears the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class PlusSheetSuccessBinding extends SuccessSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close icon, text and done button take slots 1 to 3, which gives 4 mapped slots with
        // the root.
        sViewsWithIds.put(R.id.ic_close_sheet, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.done, 3);
    }

    public PlusSheetSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlusSheetSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button (slot 3) first, then the close icon and the text. Indices
        // must follow the ids above, not the parameter order.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is held privately only so its mapping tag can be cleared before setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, since invalidateAll
            // leaves the flag at 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No ids are accepted here, so setting a variable returns false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
