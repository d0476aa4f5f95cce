/*
 * Binds a dialog layout holding a progress bar, two images, a label, a list and a button, passing
 * the views found by id to the base class in the order its constructor expects. No variables or
 * observables are bound, so each rebind pass only clears the single dirty bit that invalidateAll
 * sets.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class BannerDialogBinding extends ProgressRecyclerBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.progressBarLoading, 1);
        viewIdMap.put(R.id.ivBanner, 2);
        viewIdMap.put(R.id.ivClose, 3);
        viewIdMap.put(R.id.tvLabel, 4);
        viewIdMap.put(R.id.rvContent, 5);
        viewIdMap.put(R.id.btnGotIt, 6);
    }

    public BannerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root in slot 0 and the six mapped ids in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private BannerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: the button from slot 6
        // comes first and the text view from slot 4 comes last.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared, then setRootTag records this binding on the root view
        // so it can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so the generic setter accepts none and reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
