/*
 * Binds a layout whose NestedScrollView root holds an image, a text view and a continue button,
 * each found by id and passed to the superclass. It declares no variables or expressions, so
 * invalidateAll only sets a flag and schedules a rebind that clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class ContinueScreenBinding extends ScrollButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.textView, 2);
        // These ids fill slots 1 to 3 of the four-element array from mapBindings, and the root
        // scroll view takes slot 0; the superclass receives all four.
        viewsWithIds.put(R.id.continueButton, 3);
    }
    private long mDirtyFlags = -1L;

    public ContinueScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includeBindings, viewsWithIds));
    }
    private ContinueScreenBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (AppCompatButton) objects[3], (NestedScrollView) objects[0]
                , (AppCompatImageView) objects[1], (TextView) objects[2]
);
        // Clears scrollView's layout binding tag now that mapBindings has read it.
        this.scrollView.setTag(null);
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
            // Only the flag set by invalidateAll can be pending, because there are no child
            // bindings or observed fields to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
