/*
 * Collects the views of an image upload layout under a ConstraintLayout root and passes them to
 * the superclass by slot: a camera placeholder, a rescan card, a scan area, an image list and a
 * max-images text. There are no binding expressions, so the dirty flag only tracks whether a bind
 * is still owed. invalidateAll sets 0x1 and executeBindings clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class PrescriptionScanBinding extends UploadImagesViewLayoutBinding{

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap;

    static {
        // Five ids fill slots 1 to 5 of the six-slot array; slot 0 is the root view, which is
        // passed to the superclass constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rescan_layout, 1);
        viewIdMap.put(R.id.scanLayout, 2);
        viewIdMap.put(R.id.cameraPlaceHolder, 3);
        viewIdMap.put(R.id.recyclerViewImages, 4);
        viewIdMap.put(R.id.maxImagesText, 5);
    }

    private long dirtyFlags = -1L;

    public PrescriptionScanBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent,root,mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private PrescriptionScanBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root , 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // rootLayout here is the superclass field set from slot 0; its layout tag is cleared now
        // that the view is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag makes hasPendingBindings return
        // false.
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
