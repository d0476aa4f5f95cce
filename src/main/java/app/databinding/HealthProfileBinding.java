/*
 * Wraps an included content layout and a centered toolbar in a root LinearLayout, with no
 * expressions of its own. Executing, invalidating, checking for pending work and setting the
 * lifecycle owner each act on this binding and then on contentInclude. This keeps the child
 * rebound whenever the parent is.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public class HealthProfileBinding extends ToolbarFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 holds one include, whose binding goes to slot 1 from the given layout
        // resource. The toolbar takes slot 2 from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"fragment_health_profile"}, new int[]{1}, new int[]{R.layout.fragment_health_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_health_profile, 2);
    }

    private long dirtyFlags = -1;

    public HealthProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HealthProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (SearchBinding) bindings[1], (CenteredTitleToolbar) bindings[2]);
        this.contentLayout.setTag(null);
        // Registers the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.contentInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The child runs after this binding clears its own flags, so its pending changes apply in
        // the same pass.
        ViewDataBinding.executeBindingsOn(contentInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the include has any.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is requested, so the parent's single pass
        // also refreshes it.
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its observers follow the same lifecycle.
        contentInclude.setLifecycleOwner(lifecycleOwner);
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
