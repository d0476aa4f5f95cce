/*
 * Binds three strings from a WasfatyInfoResponse (phone, national id and reference number) into
 * three text views of a layout with 13 mapped slots. setWasfatyInfo stores the model, sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots and clears the
 * flags, then reads the model and writes all three texts when either bit is set. There are no
 * included layouts or observed fields.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.com.chefaa.R;

import com.dorleza.customers.data.models.wasfaty.WasfatyInfoResponse;

public class WasfatyInfoContainerBindingImpl extends WasfatyInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvWasfatyInfoLabel, 4);
        viewsWithIds.put(R.id.tvNationalIdLabel, 5);
        viewsWithIds.put(R.id.separatorNationalId, 6);
        viewsWithIds.put(R.id.tvMobileNumberLabel, 7);
        viewsWithIds.put(R.id.separatorMobile, 8);
        viewsWithIds.put(R.id.tvReferenceNumberLabel, 9);
        viewsWithIds.put(R.id.separatorRef, 10);
        viewsWithIds.put(R.id.tvPhotoLabel, 11);
        viewsWithIds.put(R.id.rvWasfatyImages, 12);
    }
    // 0x1: wasfatyInfo, 0x2: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public WasfatyInfoContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includeBindings, viewsWithIds));
    }
    private WasfatyInfoContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The local field count is 0 and nothing in the model is observed, so the texts change
        // only on a pass requested through setWasfatyInfo or invalidateAll.
        super(bindingComponent, view, 0
                , (RecyclerView) objects[12], (View) objects[8]
                , (View) objects[6], (View) objects[10], (AppCompatTextView) objects[7]
                , (AppCompatTextView) objects[2], (AppCompatTextView) objects[5]
                , (AppCompatTextView) objects[1], (AppCompatTextView) objects[11]
                , (AppCompatTextView) objects[9], (AppCompatTextView) objects[3]
                , (AppCompatTextView) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // The three text views whose tags are cleared here are the same ones executeBindings
        // writes to.
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which loses nothing, because 0x2 alone makes
                // executeBindings rewrite all three texts from the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWasfatyInfo(WasfatyInfoResponse WasfatyInfo) {
        // The field is written before the bit is set under the lock, and executeBindings takes
        // that lock before reading it, so a pass that sees 0x1 also sees this model.
        this.wasfatyInfo = WasfatyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during this pass queues
        // its own later pass.
        long dirtyFlags = 0;
        java.lang.String wasfatyInfoPhone = null;
        java.lang.String wasfatyInfoNationalId = null;
        java.lang.String wasfatyInfoReferenceNumber = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WasfatyInfoResponse wasfatyInfo = this.wasfatyInfo;

        // 0x3 matches either bit, so flags 0x2 after invalidateAll pass and all three getters run.
        // With a null model the three strings stay null, and each text view is set with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (wasfatyInfo != null) {
                    wasfatyInfoPhone = wasfatyInfo.getPhone();
                    wasfatyInfoNationalId = wasfatyInfo.getNationalId();
                    wasfatyInfoReferenceNumber = wasfatyInfo.getReferenceNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, wasfatyInfoPhone);
            TextViewBindingAdapter.setText(this.labelText, wasfatyInfoNationalId);
            TextViewBindingAdapter.setText(this.amountText, wasfatyInfoReferenceNumber);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
