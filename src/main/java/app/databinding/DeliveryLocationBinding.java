/*
 * Binds a delivery-location header made of a guideline, two images and two text views inside a
 * root ConstraintLayout. The constructor maps six slots, passes slots 1 to 5 to
 * GuidelineImagesBinding and keeps slot 0 as the root. With no variables or includes, the rest of
 * the class only sets, reports and clears a single dirty bit.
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

public class DeliveryLocationBinding extends GuidelineImagesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 come from ids; slot 0 is the root found by its binding tag.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.ivLocation, 2);
        sViewsWithIds.put(R.id.tvDeliverTo, 3);
        sViewsWithIds.put(R.id.tvAddLocation, 4);
        sViewsWithIds.put(R.id.ivRewards, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    public DeliveryLocationBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 6 must equal the highest slot plus one, or mapBindings has no place for
        // ivRewards at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeliveryLocationBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot 5 (ivRewards) is passed before slot 4, so the order here follows the base
        // constructor rather than the slot numbers.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        // Clearing the root's mapping tag leaves the root tag free for setRootTag to hold this
        // binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x1 instead of OR-ing, because this is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                    // True only between invalidateAll and the next executeBindings, since no other
                    // path sets the flags.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the entire bind pass, because no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so generic variable setting is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
