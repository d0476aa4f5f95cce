/*
 * Binds a prescription-upload card layout with a rescan card, a scan icon, an upload label, an
 * image list and a max-images note. The constructor maps seven slots, passes slots 1 to 6 to
 * CardListBinding and keeps slot 0 as the root. Afterwards only a single dirty bit is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class PrescriptionUploadBinding extends CardListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 come from ids; slot 0 is left for the root view found by its tag.
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.rescan_layout, 2);
        sViewsWithIds.put(R.id.ivScan, 3);
        sViewsWithIds.put(R.id.tvUpload, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.maxImagesText, 6);
    }
    // views
    private final ConstraintLayout mRootView;

    public PrescriptionUploadBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 7 must cover slot 6 (maxImagesText), or that view cannot be mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PrescriptionUploadBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The order follows CardListBinding's constructor; for example, slot 6 (the text) comes
        // third and slot 2 (the card) comes fifth.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (CardView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        // The root is kept locally because the base class receives only the inner views.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit so that the scheduled pass and hasPendingBindings see
            // work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                    // True from construction or invalidateAll until the next executeBindings.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass binds no values, so clearing the flags completes it.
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
        // Returns false for every id, so generic variable setting has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so field changes never request a
        // rebind.
        return false;
    }
}
