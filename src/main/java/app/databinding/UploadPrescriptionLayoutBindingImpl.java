/*
 * Binds a layout with a button, an image, two text views and one included layout, none of which
 * take variable values. mapBindings collects 6 slots, and the private constructor hands slots 1 to
 * 5 to the ActionButtonBinding base. The included binding, held as quantity, is registered as
 * contained. The lifecycle owner, invalidation, pending checks and execution are each passed on to
 * quantity, while this binding's own flags carry no model bits.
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
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.google.android.material.button.MaterialButton;

public class UploadPrescriptionLayoutBindingImpl extends ActionButtonBinding {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    
    static {
        // Slot 0, the root, holds one include whose binding goes into slot 1, the index the
        // constructor casts to CardListBinding.
        sIncludes.setIncludes(0, new String[]{"images_uploaded_layout"}, new int[]{1}, new int[]{R.layout.images_uploaded_layout});
    }//endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUpload, 2);
        sViewsWithIds.put(R.id.tvUpload, 3);
        sViewsWithIds.put(R.id.tvUploadMsg, 4);
        sViewsWithIds.put(R.id.btnAddFile, 5);
    }//endregion
    
    // region MEMBERS
    private final ConstraintLayout mRoot;
    
    /**
     * Starts at -1, so a rebind is pending before the first executeBindings; after that, the only
     * values it takes are 0x2 and 0.
     */
    private long mDirtyFlags = -1L;
    
    public UploadPrescriptionLayoutBindingImpl(
            DataBindingComponent _bindingComponent,
            View view) {
        this(_bindingComponent, view, mapBindings(
                _bindingComponent,
                view,
                6,
                sIncludes,
                sViewsWithIds));
    }
    // endregion
    
    // region public methods
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quantity.setLifecycleOwner(lifecycleOwner);
    }
    // endregion
    
    // region Override Methods
    
    @Override
    protected void executeBindings() {
        // Clearing the flags is all the work this binding does for itself; executeBindingsOn then
        // runs the included binding.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(quantity);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        quantity.invalidateAll();
        requestRebind();
    }
    // endregion
    
    // region Private Methods
    private UploadPrescriptionLayoutBindingImpl(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        super(_bindingComponent,
                view,
                1,
                (MaterialButton) bindings[5],
                (CardListBinding) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);
        
        // Registers quantity as contained before the invalidateAll below, which also invalidates
        // quantity, so quantity's rebind requests go through this binding.
        this.setContainedBinding(quantity);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        
        setRootTag(view);
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
