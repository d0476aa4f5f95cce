/*
 * Binds the checkout layout's views. Ten named views are exposed as public fields for the screen
 * to wire up, while one unnamed text view in slot 1 shows the address text. setAddress stores the
 * model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock and rewrites the text when either bit is set. The
 * address can only be set through setAddress, because setVariable accepts no id.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** fragment_scaned_checkout's binding as the data binding compiler makes it: the root in slot 0, its variable `address` shown in the view of slot 1. */
public class ScannedCheckoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids start at slot 2 because slot 1 is taken by the address text view, which has no id
        // here; the 12 passed to mapBindings covers slots 0 to 11.
        sViewsWithIds.put(R.id.noteEditText, 2);
        sViewsWithIds.put(R.id.useCouponText, 3);
        sViewsWithIds.put(R.id.couponTitle, 4);
        sViewsWithIds.put(R.id.removeCoupon, 5);
        sViewsWithIds.put(R.id.walletAmount, 6);
        sViewsWithIds.put(R.id.walletSwitch, 7);
        sViewsWithIds.put(R.id.supportChat, 8);
        sViewsWithIds.put(R.id.supportPhone, 9);
        sViewsWithIds.put(R.id.confirmButton, 10);
        sViewsWithIds.put(R.id.placeOrderButton, 11);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText noteEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView useCouponText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView couponTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView removeCoupon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView walletAmount;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat walletSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView supportChat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView supportPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton placeOrderButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Read by executeBindings on each pass; a null address leaves the text view with no text.
     */
    @Nullable
    protected com.dorleza.customers.data.models.AddressModel mAddress;
    private long mDirtyFlags = -1L;

    public ScannedCheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ScannedCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.noteEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.useCouponText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.couponTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.removeCoupon = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.walletAmount = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.walletSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[7];
        this.supportChat = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.supportPhone = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.confirmButton = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.placeOrderButton = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the whole-layout bit, one above the address bit 0x1, so a full pass and
            // an address change stay distinct while executeBindings tests both with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    public void setAddress(@Nullable com.dorleza.customers.data.models.AddressModel address) {
        // The field is written before the flag is set under the lock, so the pass that the flag
        // schedules reads this address.
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.dorleza.customers.data.models.AddressModel getAddress() {
        return mAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked block means a setAddress that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorleza.customers.data.models.AddressModel value = mAddress;
        String text = null;
        // With the mask 0x3, either the first pass after invalidateAll or a new address rebinds
        // the text. Example: setAddress(a) before the first frame leaves the flags at 0x3, so the
        // view gets a.getAddress(); with a null address the text is set to null.
        if ((dirtyFlags & 0x3L) != 0 && value != null) {
            text = value.getAddress();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
