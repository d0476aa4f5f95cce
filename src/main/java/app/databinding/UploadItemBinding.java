/*
 * Concrete binding for an upload item with a button and caption text. It locates both views and
 * the root ConstraintLayout, passes the two views to MonthlyUploadCaptionBinding, and declares no
 * variables. Its dirty flag starts at -1, becomes 1 after invalidateAll and drops to 0 after
 * executeBindings.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.google.android.material.button.MaterialButton;

public class UploadItemBinding extends MonthlyUploadCaptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only two ids are mapped, so mapBindings fills slots 1 and 2, and slot 0 holds the root.
        sViewsWithIds.put(R.id.btnUpload, 1);
        sViewsWithIds.put(R.id.tvCaption, 2);
    }
    public UploadItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the view array: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private UploadItemBinding(DataBindingComponent bindingComponent,
    View root,
    Object[] bindings) {
        // The button in slot 1 comes before the caption in slot 2, the order the superclass
        // constructor takes.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches the binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables, which signals that
        // the variable was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
