/*
 * Binds a ConstraintLayout holding a header, a hint and two contact text views, with no variables
 * or expressions. Unlike the other bindings here, it keeps no root field of its own. Slot 0 of the
 * five-element array goes to the parent constructor as container, and slots 1 to 4 come from the
 * id table. The constructor clears the container's tag, registers the binding on the root and
 * marks it dirty, and executeBindings only resets the flag.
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

public class SupportBinding extends SupportLayoutBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.supportHeader, 1);
        viewsWithIds.put(R.id.supportHint, 2);
        viewsWithIds.put(R.id.supportPhone, 3);
        viewsWithIds.put(R.id.supportChat, 4);
    }

    private long dirtyFlags = -1L;

    public SupportBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));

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

    private SupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 4 (supportChat) is passed first and slot 0, the root, second, matching the parent's
        // parameter order.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );

        // The container is the root here, so this clears the root's tag.
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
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
