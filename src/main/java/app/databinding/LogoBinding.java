/*
 * Maps a logo layout, made of a constraint layout, two plain views and an image view, into a
 * binding that has no variables. Construction gathers four views with mapBindings, gives them to
 * the superclass, clears the root's tag and schedules one rebind. Every later rebind only clears
 * the dirty flag, since there are no expressions to evaluate.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class LogoBinding extends ImageOverlayBinding {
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
        viewIdsMap.put(R.id.greenView, 1);
        viewIdsMap.put(R.id.logo_bg, 2);
        // Slots 1 to 3 are found by id; slot 0, the imageLayout root, comes from its binding tag.
        viewIdsMap.put(R.id.LogoImageView, 3);
    }

    private long mDirtyFlags = -1;

    public LogoBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdsMap));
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Constructors.
     */

    private LogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the image view from slot 3 goes
        // first and the root from slot 0 goes last.
        super(bindingComponent, root, 0

                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );

        // Drops the binding tag that mapBindings used to find the root.
        this.imageLayout.setTag(null);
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
