/*
 * Binds a header layout that nests one included layout and one arrow image, and has no variables
 * of its own. The constructor maps the root's views into three slots, hands slots 1 and 2 to the
 * base, and marks everything dirty. Each later pass clears this binding's flag and runs the nested
 * binding's pass, so all visible work happens there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class OrderTrackedBinding extends HeaderIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the included binding, and 2 is the arrow image found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"count_down_layout"}, new int[] {1}, new int[] {R.layout.count_down_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowView, 2);
    }

    private long mDirtyFlags = -1;

    public OrderTrackedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderTrackedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GuidelineLabelsBinding) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
        // Registering the nested binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.headerInclude);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means work is pending, and 1 is the only bit this class uses.
            mDirtyFlags = 1L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused and the false result tells the caller nothing
        // was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }
}
