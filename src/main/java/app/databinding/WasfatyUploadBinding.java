/*
 * Binds a ConstraintLayout root that includes three child layouts, each with its own binding, and
 * holds no variables of its own. invalidateAll, setLifecycleOwner and executeBindings act on this
 * binding and then on header, content and footer, and hasPendingBindings reports true if this
 * binding or any child still has work. setContainedBinding in the constructor makes each child's
 * rebind request go through this parent.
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

public class WasfatyUploadBinding extends OrderWasfatyLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewsWithIds;
    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root that holds the includes, and the three layouts fill binding slots 1
        // to 3, which is why mapBindings gets an array size of 4.
        includeBindings.setIncludes(0
            , new String[] {"instant_header_layout", "wasfaty_image_title_horizontal_layout", "wasfaty_upload_caption"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.instant_header_layout
                , R.layout.wasfaty_image_title_horizontal_layout, R.layout.wasfaty_upload_caption});
        viewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public WasfatyUploadBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includeBindings, viewsWithIds));
    }
    private WasfatyUploadBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 3
                , (GuidelineBinding) objects[2], (DeliveryTimeBase) objects[1]
                , (ConstraintLayout) objects[0], (UploadCaptionBindingImpl) objects[3]
);
        setContainedBinding(this.content);
        setContainedBinding(this.header);
        this.rootLayout.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty flags, so each one is invalidated as well; otherwise a
        // full rebind here would not refresh the children.
        header.invalidateAll();
        content.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in this order, with header first.
        executeBindingsOn(this.header);
        executeBindingsOn(this.content);
        executeBindingsOn(this.footer);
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
