/*
 * Holds an image, a text and a guideline under a ConstraintLayout root, with nothing to evaluate
 * at bind time. Construction maps the four slots, clears the root's layout tag and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings just clears that bit,
 * so hasPendingBindings is true only between an invalidate and the next bind.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class TitleGuidelineBinding extends GuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Ids fill slots 1 to 3; mapBindings puts the root in slot 0 of the four-slot array.
        viewIdMap.put(R.id.ivTitle, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.guideline, 3);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public TitleGuidelineBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent,root,mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private TitleGuidelineBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The superclass takes the guideline first, then the image and the text, so the argument
        // order differs from the slot order.
        super(bindingComponent, root , 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
