/*
 * Wraps a confirmation-dialog layout that has no bound data. The constructor gathers the title,
 * close icon, message, yes/no buttons and guideline through mapBindings and passes them to the
 * superclass. executeBindings only resets mDirtyFlags, and hasPendingBindings reports on that
 * field under the binding's lock.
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

import com.google.android.material.button.MaterialButton;

public class ConfirmationDialogBinding extends GuidelineButtonBinding {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Fills slots 1–6 of the mapped array. The private constructor casts each slot by the same
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirmationTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvOrderArrived, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
        sViewsWithIds.put(R.id.btnNo, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }//endregion
    
    // region MEMBERS
    private final ConstraintLayout mRoot;
    
    /**
     * The field starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    
    public ConfirmationDialogBinding(
            DataBindingComponent _bindingComponent,
            View view) {
        // The array size 7 covers slots 0 through 6, with slot 0 holding the root.
        this(_bindingComponent, view, mapBindings(
                _bindingComponent,
                view,
                7,
                sIncludes,
                sViewsWithIds));
    }
    // endregion
    
    // region Override Methods
    @Override
    protected void executeBindings() {
        // No view is written here. The pass exists only to clear the flags so that
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here, since only the check against zero is ever made.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // endregion
    
    // region Private Methods
    private ConfirmationDialogBinding(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        // The binding observes no fields. The no button (slot 5) comes before the yes button (slot
        // 4) in this argument list, so the argument order, not the slot order, decides which
        // superclass field gets which view.
        super(_bindingComponent,
                view,
                0,
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[4],
                (Guideline) bindings[6],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]);
        
        // Slot 0 is the root ConstraintLayout, kept here rather than passed up.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        
        setRootTag(view);
        // Makes sure one pass runs after construction, which clears the flags again.
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
