/*
 * Binds a screen whose content includes a nested layout. That nested binding is held in the
 * superclass field quantity. The outer binding has no data of its own, but it forwards the
 * lifecycle owner, the pending check, invalidation and execution to the child so both stay in
 * step. The constructor registers the child as contained, keeps two root views locally and ends
 * with invalidateAll. That marks both this binding and the child dirty and schedules the first
 * pass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public class MonthlyPrescriptionBinding extends FragmentMonthlyBinding {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(15);
    
    static {
        // Declares that the view in slot 1 holds one include, images_uploaded_layout, whose
        // binding is placed in slot 2. The IncludedLayouts size of 15 matches the array size given
        // to mapBindings.
        sIncludes.setIncludes(1, new String[]{"images_uploaded_layout"}, new int[]{2}, new int[]{R.layout.images_uploaded_layout});
    }//endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Slots 3–14 come from these ids. Slots 0–2 are the scroll root, the include's parent and
        // the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarMonthlyPrescription, 3);
        sViewsWithIds.put(R.id.tvUploadPrescription, 4);
        sViewsWithIds.put(R.id.tvUploadPrescriptionMsg, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tvBenefitsOfSelteTor, 7);
        sViewsWithIds.put(R.id.rvSelteTorBenefits, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.tvCoveredBy, 10);
        sViewsWithIds.put(R.id.coveredByContainer, 11);
        sViewsWithIds.put(R.id.ivCompany, 12);
        sViewsWithIds.put(R.id.tvCompanyName, 13);
        sViewsWithIds.put(R.id.btnNext, 14);
    }//endregion
    
    // region MEMBERS
    private final NestedScrollView mScrollRoot;
    
    private final ConstraintLayout mRoot;
    
    private long mDirtyFlags = -1L;
    
    public MonthlyPrescriptionBinding(
            DataBindingComponent _bindingComponent,
            View view) {
        // The array size 15 covers slots 0–14.
        this(_bindingComponent, view, mapBindings(
                _bindingComponent,
                view,
                15,
                sIncludes,
                sViewsWithIds));
    }
    // endregion
    
    // region Override Methods
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that any lifecycle-aware values it observes follow this
        // screen's lifecycle.
        quantity.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags first means a request made while the child is running starts a
            // new pass instead of being lost.
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings within this pass, since this binding has nothing of
        // its own to write.
        executeBindingsOn(quantity);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either it or the child is dirty, so the runtime waits
        // for both.
        if (quantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x2 value only marks this binding dirty. Invalidating the child as well makes a
            // full rebind reach the included views.
            mDirtyFlags = 0x2L;
        }
        quantity.invalidateAll();
        requestRebind();
    }
    // endregion
    
    // region Private Methods
    private MonthlyPrescriptionBinding(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        // The 1 is the observed-field count. Slot 2 holds the included child binding, cast to
        // CardListBinding.
        super(_bindingComponent,
                view,
                1,
                (AppCompatButton) bindings[14],
                (ConstraintLayout) bindings[11],
                (View) bindings[6],
                (View) bindings[9],
                (CardListBinding) bindings[2],
                (AppCompatImageView) bindings[12],
                (RecyclerView) bindings[8],
                (CenteredTitleToolbar) bindings[3],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        
        // Registers the child as contained, so the child's own rebind requests go through this
        // binding.
        this.setContainedBinding(quantity);
        // Slot 0 is the NestedScrollView root and slot 1 is the ConstraintLayout that holds the
        // include. Both are kept here rather than passed up.
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[1];
        this.mRoot.setTag(null);
        
        setRootTag(view);
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }
}
