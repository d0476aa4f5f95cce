/*
 * Binds a checkout screen made of a scrollable body, separators, a bottom button area and two
 * included layouts: a prescription-upload block and a saved-insurance-card selector. The
 * constructor maps the view tree into ten slots and passes most of them to
 * ScrollableDetailBinding. It keeps the two ConstraintLayouts at slots 0 and 1 as private fields.
 * Each lifecycle method handles the single local dirty bit and then repeats the call on both
 * included bindings, footerInclude first and progressInclude second.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class CheckoutBinding extends ScrollableDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit under slot 1, the bottom container; the upload-prescription layout
        // binds to slot 2 and the insurance-card selector to slot 3.
        sIncludes.setIncludes(1
            , new String[] {"upload_prescription_layout", "select_saved_insurance_card_layout"}
            , new int[] {2, 3}
            , new int[] {R.layout.upload_prescription_layout, R.layout.select_saved_insurance_card_layout});
        sViewsWithIds = new SparseIntArray();
        // The separator, body, container and button views take slots 4 to 9, which is why
        // mapBindings is asked for 10 entries.
        sViewsWithIds.put(R.id.sep1, 4);
        sViewsWithIds.put(R.id.bodyContainer, 5);
        sViewsWithIds.put(R.id.sep2, 6);
        sViewsWithIds.put(R.id.sep3, 7);
        sViewsWithIds.put(R.id.btnContainer, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }
    // views
    private final ConstraintLayout mBottomContainer;
    private final ConstraintLayout mTopContainer;

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slot 2 is cast to ActionButtonBinding and slot 3 to
        // SelectSavedInsuranceCardLayoutBinding; these must match the bindings created for the two
        // includes or the cast fails.
        super(bindingComponent, root, 2
                , (NestedScrollView) bindings[5]
                , (LinearLayout) bindings[8]
                , (AppCompatButton) bindings[9]
                , (SelectSavedInsuranceCardLayoutBinding) bindings[3]
                , (View) bindings[4]
                , (View) bindings[6]
                , (View) bindings[7]
                , (ActionButtonBinding) bindings[2]
        );
        // The two containers are not fields of the base class, so they are kept here; clearing
        // their tags removes markers that are needed only during mapping.
        this.mTopContainer = (ConstraintLayout) bindings[0];
        this.mTopContainer.setTag(null);
        this.mBottomContainer = (ConstraintLayout) bindings[1];
        this.mBottomContainer.setTag(null);
        // Registering both children routes a rebind requested by either of them through this
        // binding.
        setContainedBinding(this.progressInclude);
        setContainedBinding(this.footerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only local marker, and any non-zero value keeps hasPendingBindings
            // true.
            mDirtyFlags = 0x4L;
        }
        footerInclude.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        // Returns on the first binding with pending work, so the result is false only when this
        // binding and both children have none.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No view of this layout is bound directly, so running each child's pending bindings is
        // the whole pass.
        ViewDataBinding.executeBindingsOn(footerInclude);
        ViewDataBinding.executeBindingsOn(progressInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, so generic variable setting has no effect on this
        // binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
