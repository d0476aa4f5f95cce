/*
 * Binds a scrollable note form whose five inner views are found by id and whose root scroll view
 * fills slot 0. No variables or expressions are bound, so executeBindings only clears the dirty
 * flag, and the class serves to expose the typed views through its parent.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class PrescriptionNoteBinding extends ScrollFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The numbers are array slots: the image view at 1, two text views at 2 and 3, the edit
        // text at 4 and the button at 5. They match the casts passed to the parent constructor
        // below.
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.textView, 2);
        viewIds.put(R.id.textView2, 3);
        viewIds.put(R.id.noteEditText, 4);
        viewIds.put(R.id.sendToPrescription, 5);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll brings it to 1, and the first
     * executeBindings brings it to 0, after which hasPendingBindings returns false.
     */
    private long dirtyFlags = -1;

    public PrescriptionNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private PrescriptionNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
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
