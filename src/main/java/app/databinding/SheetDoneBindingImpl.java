/*
 * Captures a layout's root plus an image, a text and a button, each found by id, and binds no
 * values, variables or children. dirtyFlags is its only state: invalidateAll sets it and an
 * execute pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class SheetDoneBindingImpl extends DorlezaPlusSheetFailureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three views are found by resource id in slots 1 to 3. Slot 0 is the root, so mapBindings
        // needs four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_close_sheet, 1);
        sViewsWithIds.put(R.id.errorMsg, 2);
        sViewsWithIds.put(R.id.done, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of bindings still waiting to be executed
    private long dirtyFlags;

    public SheetDoneBindingImpl(DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SheetDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the button, the text and the image in that order, which is slots
        // 3, 2 and 1.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        this.dirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once the view is captured.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
