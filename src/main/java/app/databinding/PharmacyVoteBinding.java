/*
 * Wraps a pharmacy vote panel with an image, a close icon, message texts, a vote button, a
 * progress bar and a container. None of these views gets bound data. The constructor collects them
 * through mapBindings and passes them to the superclass, where calling code can toggle them. The
 * dirty-flag field is kept only for the runtime's pending-binding checks: invalidateAll sets it
 * and executeBindings clears it, both under the binding's lock.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class PharmacyVoteBinding extends LoadingButtonBinding {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Fills slots 1–8. The constructor relies on these exact indices for its casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPharmacy, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvNoPharmacies, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.voteContainer, 5);
        sViewsWithIds.put(R.id.btnVote, 6);
        sViewsWithIds.put(R.id.progressBarVoting, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }//endregion
    
    // region MEMBERS
    private final ConstraintLayout mRoot;
    
    /**
     * All bits start set, so the binding is pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    
    public PharmacyVoteBinding(
            DataBindingComponent _bindingComponent,
            View view) {
        // The array size 9 covers slot 0, the root, through slot 8, the divider.
        this(_bindingComponent, view, mapBindings(
                _bindingComponent,
                view,
                9,
                sIncludes,
                sViewsWithIds));
    }
    // endregion
    
    // region Override Methods
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the only work done, because no expression is bound in this
            // layout.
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
            // Setting 0x1 makes hasPendingBindings true until the scheduled pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // endregion
    
    // region Private Methods
    private PharmacyVoteBinding(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        // No observed fields. The button from slot 6 and the divider from slot 8 are passed first,
        // so the argument order differs from the slot order.
        super(_bindingComponent,
                view,
                0,
                (AppCompatButton) bindings[6],
                (View) bindings[8],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (ProgressBar) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (FrameLayout) bindings[5]);
        
        // Slot 0 is the root ConstraintLayout and is held only by this class.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        
        // Associates the root view with this binding for later lookup.
        setRootTag(view);
        // Queues the initial pass at the end of construction.
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }
}
