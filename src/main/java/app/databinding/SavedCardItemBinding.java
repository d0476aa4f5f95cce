/*
 * Binds a saved-card row made of an image, a title, a card-number text and a delete text, all
 * found by id, inside a root ConstraintLayout exposed as itemLayout. No data is bound. The class
 * hands the typed views to its parent and keeps only a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class SavedCardItemBinding extends ImageLabelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers reach the parent constructor out of order: card numbers (3) and delete (4)
        // come first, then the image (1), the root (0) and the title (2).
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.titleTextView, 2);
        viewIds.put(R.id.cardNumbersTextView, 3);
        viewIds.put(R.id.deleteTextView, 4);
    }

    private long dirtyFlags = -1;

    public SavedCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private SavedCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // itemLayout is the root at slot 0. Clearing the tag mapBindings used frees it for other
        // use.
        this.itemLayout.setTag(null);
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
            // With no child bindings to check, this flag alone decides the answer.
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
        // Returns false for every id, so any caller setting a variable by id learns that none was
        // taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
