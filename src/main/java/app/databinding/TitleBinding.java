/*
 * Wraps a title row made of an image and a text view, with no bound data. The constructor maps the
 * two views and the root, then passes the image and text to the superclass. invalidateAll flags
 * the binding and asks for a pass, and executeBindings clears the flag without writing to any
 * view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class TitleBinding extends IconLabelBinding2 {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    
    static {
        // The image is slot 1 and the title text slot 2, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.ivTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }//endregion
    
    // region MEMBERS
    private final ConstraintLayout mRoot;
    
    private long mDirtyFlags = -1L;
    //endregion
    
    // region CTOR
    public TitleBinding(
            DataBindingComponent _bindingComponent,
            View view) {
        // The array size 3 holds the root at index 0 and the two mapped views.
        this(_bindingComponent, view, mapBindings(
                _bindingComponent,
                view,
                3,
                sIncludes,
                sViewsWithIds));
    }
    
    // endregion
    
    // region Override Methods
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no views to update, so clearing the flags is all it does.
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
            // Marking the binding with 1 makes hasPendingBindings true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    // endregion
    
    // region Private Methods
    private TitleBinding(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        // No observed fields. The arguments follow slot order: the image first, then the text.
        super(_bindingComponent,
                view,
                0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        
        // The root ConstraintLayout from slot 0 stays in this class.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        
        // Associates the root view with this binding.
        setRootTag(view);
        // Requests the first pass when construction finishes.
        invalidateAll();
    }
//endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, whatever the id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never causes a rebind.
        return false;
    }
}
