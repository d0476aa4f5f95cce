/*
 * Wraps a form layout with a toolbar, a name field, an insurance-provider selector and two photo
 * slots, each with a retake button, plus a done button. Nothing is bound to these views. The
 * constructor only locates them through mapBindings and passes them to the superclass, where
 * calling code reaches them. mDirtyFlags exists so that hasPendingBindings and invalidateAll meet
 * the runtime's contract, and executeBindings does nothing but clear it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;
import com.google.android.material.button.MaterialButton;

public class InsuranceCardBinding extends SearchToolbarBinding {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Assigns slots 1–16. The private constructor reads them in a different order, matched by
        // index and not by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editToolBar, 1);
        sViewsWithIds.put(R.id.tvFullNameLabel, 2);
        sViewsWithIds.put(R.id.etFullName, 3);
        sViewsWithIds.put(R.id.tvSelectInsuranceCard, 4);
        sViewsWithIds.put(R.id.selectInsuranceContainer, 5);
        sViewsWithIds.put(R.id.ivProviderLogo, 6);
        sViewsWithIds.put(R.id.ivNavigate, 7);
        sViewsWithIds.put(R.id.tvProviderName, 8);
        sViewsWithIds.put(R.id.tvPhotosLabel, 9);
        sViewsWithIds.put(R.id.firstPhotoContainer, 10);
        sViewsWithIds.put(R.id.ivFront, 11);
        sViewsWithIds.put(R.id.btnRetakeFirst, 12);
        sViewsWithIds.put(R.id.secondPhotoContainer, 13);
        sViewsWithIds.put(R.id.ivSecond, 14);
        sViewsWithIds.put(R.id.btnRetakeSecond, 15);
        sViewsWithIds.put(R.id.btnDone, 16);
    }//endregion
    
    // region MEMBERS
    private final ConstraintLayout mRoot;
    
    /**
     * Starts as -1 so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;
    
    public InsuranceCardBinding(
            DataBindingComponent _bindingComponent,
            View view) {
        // The array size 17 gives slots 0–16, enough for the highest index, 16, used by btnDone.
        this(_bindingComponent, view, mapBindings(
                _bindingComponent,
                view,
                17,
                sIncludes,
                sViewsWithIds));
    }
    // endregion
    
    // region Override Methods
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here. Resetting the flags to 0 is all that makes
            // hasPendingBindings return false afterwards.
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
            // The flag is set before requestRebind, so the scheduled pass sees pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // endregion
    
    // region Private Methods
    private InsuranceCardBinding(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        // No observed fields. Example of the index mapping: slot 16 (btnDone) becomes the first
        // AppCompatButton argument, and slots 12 and 15, the retake buttons, come next as
        // MaterialButtons.
        super(_bindingComponent,
                view,
                0,
                (AppCompatButton) bindings[16],
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[15],
                (CenteredTitleToolbar) bindings[1],
                (AppCompatEditText) bindings[3],
                (ConstraintLayout) bindings[10],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[14],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (TextView) bindings[4]);
        
        // The root at slot 0 is held locally as a ConstraintLayout and is not passed up.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        
        // Ties the root view to this binding so it can later be looked up from the view.
        setRootTag(view);
        // Requests the first pass as the last step of construction.
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, so setting a variable by id has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change is never treated as a reason to rebind.
        return false;
    }
}
