/*
 * Binds a PillTakeTimeModel's date to a label text view, in a layout that also maps an image view
 * by id. setPillTakeTime stores the model, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and, if either bit is
 * set, writes the date into the label.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.remainder.PillTakeTimeModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelectedDatesBindingImpl extends PillTimeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // deletTime is mapped by id into slot 2; the root takes slot 0 and a TextView takes slot
        // 1.
        sViewsWithIds.put(R.id.deletTime, 2);
    }

    private final ConstraintLayout mRoot;
    /**
     * Every bit is set until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SelectedDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SelectedDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void setPillTakeTime(PillTakeTimeModel pillTakeTime) {
        this.mPillTakeTime = pillTakeTime;
        synchronized (this) {
            // ORed in so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1;
        }
        // Notifies listeners of property id 45 before requesting the rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PillTakeTimeModel pillTakeTime = this.mPillTakeTime;

        String pillTakeTimeDate = null;

        // Example: after setPillTakeTime alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // date is read; with no flags set, the label is left untouched.
        if ((dirtyFlags & 0x3) != 0) {
            // A null model leaves the date null, so setText receives null.
            if (pillTakeTime != null) {
                pillTakeTimeDate = pillTakeTime.getDate();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(label, pillTakeTimeDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns inside the lock, so the read is synchronised with the writers of the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false, so this call stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
