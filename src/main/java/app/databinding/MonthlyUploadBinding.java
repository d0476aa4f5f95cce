/*
 * Binds a layout whose root ConstraintLayout directly holds three included sub-layouts and has no
 * variables of its own, so its work is keeping those three child bindings in step with it. The
 * constructor maps the root into a four-slot array, passes the typed children to the parent class
 * and registers each one as contained. Lifecycle owner, invalidation, rebinding and the pending
 * check are then each forwarded to all three children, while dirtyFlags records only whether this
 * binding itself still needs a pass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class MonthlyUploadBinding extends ConstraintPanelBinding {

    /**
     * The includes sit in slot 0, the root. Their names, slot numbers and layout ids line up by
     * position, so the header layout fills slot 1, the horizontal image-title layout slot 2 and
     * the caption slot 3.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    /**
     * No view is looked up by id, because every slot is filled from the root or an include.
     */
    private static final SparseIntArray viewIds = null;

    static {
        includedLayouts.setIncludes(0,
                new String[]{"monthly_header_layout", "monthly_image_title_horizontal_layout", "monthly_upload_caption"},
                new int[]{1, 2, 3},
                new int[]{
                        R.layout.monthly_header_layout,
                        R.layout.monthly_image_title_horizontal_layout,
                        R.layout.monthly_upload_caption}
        );
    }

    private long dirtyFlags = -1;

    public MonthlyUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private MonthlyUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as the GuidelineIconBinding and slot 1 as the ImageTextsBinding. The cast
        // fails at construction if a slot holds any other binding type.
        super(bindingComponent, root, 3
                , (GuidelineIconBinding) bindings[2]
                , (ImageTextsBinding) bindings[1]
                , (MonthlyUploadCaptionBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        setContainedBinding(headerPanel);
        setContainedBinding(footerPanel);
        setContainedBinding(bodyPanel);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerPanel.setLifecycleOwner(lifecycleOwner);
        headerPanel.setLifecycleOwner(lifecycleOwner);
        bodyPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change raised during
            // the pass marks this binding dirty again instead of being lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(footerPanel);
        executeBindingsOn(headerPanel);
        executeBindingsOn(bodyPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        if (bodyPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        footerPanel.invalidateAll();
        headerPanel.invalidateAll();
        bodyPanel.invalidateAll();
        requestRebind();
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
