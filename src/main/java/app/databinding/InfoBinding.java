/*
 * Holds a small item layout with one text view and nothing bound to it. The constructor maps the
 * views, hands the text view to the superclass and keeps the root. The dirty-flag methods exist
 * only so the runtime sees the binding as pending until its first, empty, pass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class InfoBinding extends SelteTorInfoItemBinding {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    
    static {
        // Only slot 1 is filled by id. Slot 0, the root, comes from the layout itself.
        sViewsWithIds.put(R.id.tvInfo, 1);
    }//endregion
    
    // region MEMBERS
    private final ConstraintLayout mRoot;
    
    private long mDirtyFlags = -1L;
    //endregion
    
    // region CTOR
    public InfoBinding(
            DataBindingComponent _bindingComponent,
            View view) {
        // The array size 2 matches slots 0 and 1.
        this(_bindingComponent, view, mapBindings(
                _bindingComponent,
                view,
                2,
                sIncludes,
                sViewsWithIds));
    }
    
    // endregion
    
    // region Override Methods
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view takes data.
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
            // The value 1 just marks the binding as pending; executeBindings never inspects which
            // bit is set.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    // endregion
    
    // region Private Methods
    private InfoBinding(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        // No observed fields. The single text view from slot 1 is passed to the superclass.
        super(_bindingComponent,
                view,
                0,
                (AppCompatTextView) bindings[1]);
        
        // Slot 0 is cast to ConstraintLayout, so the layout root must be of that type or
        // construction throws ClassCastException.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        
        setRootTag(view);
        // Queues an initial pass so that hasPendingBindings turns false once the runtime runs it.
        invalidateAll();
    }
//endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind.
        return false;
    }
}
