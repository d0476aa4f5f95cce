/*
 * Composes a prescription header from three layouts included inside one root: a title and
 * subtitle, a guideline image and a confirm button. The constructor casts slots 1 to 3 to those
 * bindings and registers each one as contained, and the base class receives them along with the
 * root. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * three children in the same order. This binding sets no view values of its own.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class HeaderIncludesBinding extends OrderPrescriptionLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    public HeaderIncludesBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0 and the three includes at 1 to 3. That is why
        // IncludedLayouts is sized 4 and no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderIncludesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (GuidelineImageBinding) bindings[2]
            , (TitleSubtitleBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConfirmButtonBinding) bindings[3]
            );
        this.setContainedBinding(this.guidelineImage);
        this.setContainedBinding(this.titleSubtitle);
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.confirmButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any child has work; the children are asked only
        // if this binding's own flags are clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleSubtitle.hasPendingBindings()) {
            return true;
        }
        if (guidelineImage.hasPendingBindings()) {
            return true;
        }
        if (confirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 sets bit 3 only. Every included binding then gets invalidateAll() as well, so they all
                // refresh.
                mDirtyFlags = 8;
        }
        titleSubtitle.invalidateAll();
        guidelineImage.invalidateAll();
        confirmButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleSubtitle.setLifecycleOwner(lifecycleOwner);
        guidelineImage.setLifecycleOwner(lifecycleOwner);
        confirmButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset here; the view updates happen inside each child's own pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleSubtitle);
        ViewDataBinding.executeBindingsOn(this.guidelineImage);
        ViewDataBinding.executeBindingsOn(this.confirmButton);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Names, slots and layout ids are parallel arrays, and entry i of each describes one
        // include inside the root at index 0.
        sIncludes.setIncludes(0, new String[]{"instant_header_layout","prescription_image_title_horizontal_layout","prescription_upload_caption"}, new int[]{1,2,3}, new int[]{R.layout.instant_header_layout,R.layout.prescription_image_title_horizontal_layout,R.layout.prescription_upload_caption});
        sViewsWithIds = null;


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
