/*
 * Binds a password-change form layout whose views are looked up once, at construction, into an
 * index array. The views are cast and handed to FormBinding. The included toolbar layout is
 * treated as a child binding. Invalidation, pending checks, the lifecycle owner and binding
 * execution handle the local dirty flag and then forward to that toolbar child. No variables are
 * bound here, so a bind pass only clears the flag and runs the child.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class ChangePasswordBinding extends FormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
                new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that root slot 0 contains the centered toolbar include, whose binding is placed
        // at slot 1 of the array mapBindings builds.
        sIncludes.setIncludes(0
            , new String[] {"centered_title_toolbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.centered_title_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold views found by id, so the array length of 6 covers slots 0 through 5.
        sViewsWithIds.put(R.id.currentPasswordEditText, 2);
        sViewsWithIds.put(R.id.newPasswordEditText, 3);
        sViewsWithIds.put(R.id.conNewPasswordEditText, 4);
        sViewsWithIds.put(R.id.saveButton, 5);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Each slot is cast to the type FormBinding expects, so a layout whose view types differ
        // fails here with ClassCastException.
        super(bindingComponent, root, 1
                , (AppCompatEditText) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (AppCompatButton) bindings[5]
                , (ToolbarBindingBase) bindings[1]
        );
        // Removes the binding tag from formLayout once mapBindings has consumed it; setRootTag
        // below then puts this binding on the root view's tag.
        this.formLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with a single bit and schedules the
        // first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit used, and it is enough to keep hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        // The toolbar's views belong to its own binding, so it must be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        // Pending work in the toolbar counts as pending here, even when the local flags are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Also applied to the toolbar binding so that both observe LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child runs, so a change made during the
            // pass sets new bits and needs another pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable set through the generic setter is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
