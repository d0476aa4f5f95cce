/*
 * Binds a layout whose root view is itself a full-width slider and which has no binding variables
 * or expressions. Construction maps the root, clears its tag and schedules one rebind. Each later
 * bind pass only clears the dirty flag, so the class exists to give typed access to the slider
 * through its superclass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.custom.FullWidthSliderView;

public class AdsFullWidthSectionBindingImpl extends FullWidthSliderBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags = -1L;

    public AdsFullWidthSectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings with a count of 1 yields a one-slot array whose slot 0 is the root view,
        // cast to the slider in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includeBindings, viewsWithIds));
    }
    private AdsFullWidthSectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (FullWidthSliderView) objects[0]);
        this.sliderView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a bind pass only marks the binding clean,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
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
