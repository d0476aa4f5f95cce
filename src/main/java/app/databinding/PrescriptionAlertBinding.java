/*
 * Shows either a supplied label or a default prescription notice in one text view, depending on a
 * selected switch. setLabel and setSelected store their value, mark a dirty bit and schedule a
 * rebind. executeBindings then reads both fields and sets the text whenever any of the three bits
 * in 0x7 is set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrescriptionAlertBinding extends NeedPrescriptionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ivAlert is found by id, at slot 2. textView at slot 1 is found through its binding tag,
     * which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAlert, 2);
    }

    private final ConstraintLayout mRoot;
    /**
     * Bit 1 marks selected, bit 2 marks label, and bit 4 marks a full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PrescriptionAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PrescriptionAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // Changing the label alone still reruns the whole computation, since one mask covers
            // all three bits.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock, so a setter that fires afterward sets a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        String label = this.label;

        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        String prescriptionDescription = null;

        if ((dirtyFlags & 0x7) != 0) {
            // safeUnbox maps a null selected to false, which falls back to the default notice.
            androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x7) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // When not selected, the default prescription notice replaces the label
        if ((dirtyFlags & 0x7) != 0) {
            // For example, calling setSelected(true) and setLabel before one pass leaves the flags
            // at 0x3, and a single pass then shows the label.
            if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
                prescriptionDescription = label;
            } else {
                prescriptionDescription = textView.getResources().getString(R.string.the_prescription_must_appear_upon_receipt);
            }
        }
        if ((dirtyFlags & 0x7) != 0) {
            TextViewBindingAdapter.setText(textView, prescriptionDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; values arrive only through setLabel and setSelected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
