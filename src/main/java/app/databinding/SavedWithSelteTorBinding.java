/*
 * Binds a small layout of one text view inside a constraint layout. With no variables or
 * expressions, it only maps the two views and tracks one dirty flag. The public constructor
 * gathers the views with mapBindings. The private one passes the text view to the superclass,
 * keeps the root as container, clears its tag and requests the first rebind. Once executeBindings
 * has run, hasPendingBindings returns false until invalidateAll is called again.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class SavedWithSelteTorBinding extends SavedWithSelteTorLayoutBinding {
    /**
     * Class attributes
     */

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    /**
     * Initialize class attributes.
     */
    static {
        includes = null;
        viewIdsMap = new SparseIntArray();
        // Two slots: 0 is container and 1 is tvSavedWithSelteTor, matching the count 2 passed to
        // mapBindings.
        viewIdsMap.put(R.id.tvSavedWithSelteTor, 1);
    }

    /**
     * Instance attributes.
     */

    private long mDirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Class default constructors
     */

    public SavedWithSelteTorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdsMap));
    }

    /**
     * Class other methods.
     */

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full rebind, the only kind this binding has.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Constructors.
     */

    private SavedWithSelteTorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // The root at slot 0 is kept in this class's own field, while the superclass receives only
        // the text view.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding holds no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
