/*
 * Concrete binding for the new-password form. It locates the five form views and the root
 * ConstraintLayout in the inflated tree, passes the form views to TextFieldsBinding, and declares
 * no variables or observed fields. Its only state is a dirty flag: invalidateAll marks a rebind as
 * pending, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.google.android.material.textfield.TextInputLayout;

public class NewPasswordBinding extends TextFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, all bits set; the constructor's invalidateAll then sets it to 1, and
     * executeBindings drops it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root, so
        // these five views fill slots 1 to 5.
        sViewsWithIds.put(R.id.newPasswordHeader, 1);
        sViewsWithIds.put(R.id.newPasswordInputLayout, 2);
        sViewsWithIds.put(R.id.newPasswordEditText, 3);
        sViewsWithIds.put(R.id.confirmPasswordHeader, 4);
        sViewsWithIds.put(R.id.confirmPasswordEditText, 5);
    }
    public NewPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running bindings only clears the pending flag.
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

    private NewPasswordBinding(DataBindingComponent bindingComponent,
    View root,
    Object[] bindings) {
        // The local field count is 0, which is why onFieldChange never has work. Slots are cast in
        // the order TextFieldsBinding's constructor expects, so slot 5, confirmPasswordEditText,
        // comes first.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (TextView) bindings[1]
            , (TextInputLayout) bindings[2]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
