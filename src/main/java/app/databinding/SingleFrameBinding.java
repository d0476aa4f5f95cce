package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The root is the FrameLayout itself. Nothing is bound to it.
 */
public class SingleFrameBinding extends FrameBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, the single slot is filled from the root's tag.
     */
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;

    public SingleFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    private SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // Clears the root's binding tag after lookup.
        this.container.setTag(null);
        setRootTag(root);
        t();
    }

    @Override
    protected void i() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void t() {
        synchronized (this) {
            // Sets the only bit, so r() reports work until the next pass.
            dirtyFlags = 0x1L;
        }
        z();
    }
}
