/*
 * Binds a layout with a ConstraintLayout root holding an image, a title text view and a guideline,
 * each found by id and handed to the superclass. With no variables or expressions, its only state
 * is a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class PrescriptionItemBinding extends GuidelineImageBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivPrescription, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        // These ids fill slots 1 to 3 of the four-element array from mapBindings; the superclass
        // takes them as guideline, image and then title.
        viewsWithIds.put(R.id.guideline, 3);
    }
    private long mDirtyFlags = -1L;
    /**
     * Keeps the root from slot 0 here instead of passing it to the superclass; the constructor
     * clears its binding tag.
     */
    private final ConstraintLayout rootLayout;

    public PrescriptionItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includeBindings, viewsWithIds));
    }
    private PrescriptionItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (Guideline) objects[3], (AppCompatImageView) objects[1]
                , (AppCompatTextView) objects[2]
);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
