/*
 * Binds a layout that pairs a circular image with a condition text inside a root ConstraintLayout.
 * Both child views go to the parent class and the root is kept locally. Construction maps the
 * views, clears the root's layout tag, attaches this binding to the root and requests a first
 * pass. That pass only resets the dirty flag, because nothing is bound by expression.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConditionImageBinding extends PackageTermsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.condition, 2);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public ConditionImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the image at 1 and the condition at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private ConditionImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view in slot 2 comes before the image in slot 1 to match the parent's parameter
        // order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (CircleImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marked dirty so hasPendingBindings() reports pending work until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id, so setting a variable through the generic path has no
        // effect here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change marks the binding dirty.
        return false;
    }
}
