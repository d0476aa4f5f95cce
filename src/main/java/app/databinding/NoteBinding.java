/*
 * Binds a layout made of a header text view and an edit text, which carry no expressions and take
 * no variables. The id table puts the header in slot 1 and the edit text in slot 2 of a
 * three-element array whose slot 0 is the ConstraintLayout root. The private constructor passes
 * these views to the parent constructor, registers the binding on the root and marks it dirty.
 * executeBindings only clears that flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class NoteBinding extends InputFieldBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.noteHeader, 1);
        viewsWithIds.put(R.id.note_edit_text, 2);
    }
    // views
    private final ConstraintLayout  rootLayout;

    private long dirtyFlags = -1L;

    public NoteBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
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

    private NoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The edit text from slot 2 precedes the header from slot 1, matching the parent's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[2]
                , (AppCompatTextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so nothing can be bound into this layout through
        // setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
