/*
 * Binding for a card item showing a scanned image in a rounded image view with a delete icon.
 * Having no variables, it only locates the two views by id and keeps a dirty flag. The constructor
 * clears the card root's tag and schedules one empty binding pass through invalidateAll.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class ScannedImageBinding extends ItemOneTimeImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The scanned image takes slot 1 and the delete icon slot 2, with the card root at slot 0.
        sViewsWithIds.put(R.id.scannedImage, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }
    // views
    private final androidx.cardview.widget.CardView rootView;

    public ScannedImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScannedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the delete icon before the scanned image, so slot 2 is
        // passed first and slot 1 second to match each cast type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so the binding is pending until a pass runs.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Uses 2 rather than 1, but only whether the value is nonzero matters to
            // hasPendingBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
