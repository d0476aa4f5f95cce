/*
 * Binds the store checkout layout: it keeps references to the totals list, note field, wallet
 * views, support texts and place-order button, and shows one AddressModel's address text in a
 * private text view. setAddress stores the model, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, then
 * writes the text when either was set. setVariable accepts no id, so setAddress is the only way to
 * give this binding an address.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** fragemnt_store_checkout's binding as the data binding compiler makes it: the root in slot 0, its variable `address` shown in the view of slot 1. */
public class FragmentStoreCheckoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is left out of this table; mapBindings fills it without an id lookup, and the
        // eight views below take slots 2 to 9 of the ten-slot array.
        sViewsWithIds.put(R.id.shipmentsTotalRecyclerView, 2);
        sViewsWithIds.put(R.id.noteEditText, 3);
        sViewsWithIds.put(R.id.walletAmount, 4);
        sViewsWithIds.put(R.id.walletSwitch, 5);
        sViewsWithIds.put(R.id.total, 6);
        sViewsWithIds.put(R.id.supportChat, 7);
        sViewsWithIds.put(R.id.supportPhone, 8);
        sViewsWithIds.put(R.id.placeOrderButton, 9);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shipmentsTotalRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText noteEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView walletAmount;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat walletSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView total;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView supportChat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView supportPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton placeOrderButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Read once per pass in executeBindings; when it is null the text view is given null text.
     */
    @Nullable
    protected com.dorleza.customers.data.models.AddressModel mAddress;
    private long mDirtyFlags = -1L;

    public FragmentStoreCheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentStoreCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shipmentsTotalRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.noteEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.walletAmount = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.walletSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[5];
        this.total = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.supportChat = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.supportPhone = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.placeOrderButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Private and written only by executeBindings; its tag is cleared once it has been mapped,
        // as the root's is.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and sits beside setAddress's bit 0x1, so the 0x3
            // mask in executeBindings fires for either cause; it also replaces the initial
            // all-ones value.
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
        // The field is written before the flag, so a pass that sees bit 0x1 reads this address
        // rather than an older one.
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
            // Flags are copied and cleared in one locked step, so a setAddress arriving during a
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorleza.customers.data.models.AddressModel value = mAddress;
        String text = null;
        // Example: after construction the flags are 0x2; setAddress(a) makes them 0x3; here 0x3 &
        // 0x3 is nonzero, so text becomes a.getAddress(). With a null address the text stays null
        // and the view is still set below.
        if ((dirtyFlags & 0x3L) != 0 && value != null) {
            text = value.getAddress();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
