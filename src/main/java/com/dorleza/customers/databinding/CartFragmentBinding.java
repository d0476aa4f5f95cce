/*
 * Wraps an inflated layout root, finds eleven views by id plus one text view that has no id, and
 * keeps them as fields. One nullable address model is bound into that id-less text view.
 * setAddress stores the model, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit was set, writes the
 * model's address text (null when there is no model) into the text view. The other views are only
 * exposed so that the host code can drive them.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

/** cart_fragment's binding as the data binding compiler makes it: the root in slot 0, its variable `address` shown in the view of slot 1. */
public class CartFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 hold the root and the id-less text view, which mapBindings finds through
        // their binding tags. That is why the ids start at 2, and with slot 12 as the last one the
        // array length is 13.
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.couponTitle, 4);
        sViewsWithIds.put(R.id.useCouponText, 5);
        sViewsWithIds.put(R.id.removeCoupon, 6);
        sViewsWithIds.put(R.id.checkoutButton, 7);
        sViewsWithIds.put(R.id.btnLoadingView, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.homeBtn, 10);
        sViewsWithIds.put(R.id.shoppingBtn, 11);
        sViewsWithIds.put(R.id.loading, 12);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView couponTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView useCouponText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView removeCoupon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton checkoutButton;
    @NonNull
    public final android.widget.ProgressBar btnLoadingView;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton homeBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton shoppingBtn;
    @NonNull
    public final android.widget.ProgressBar loading;
    /**
     * This view has no id, so it is found only by its tag and kept private. Only executeBindings
     * writes to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Set by setAddress outside the lock and read once per pass by executeBindings.
     */
    @Nullable
    protected com.dorleza.customers.data.models.AddressModel mAddress;
    /**
     * All bits are set at the start, so both the address bit 0x1 and the full-rebind bit 0x2 count
     * as dirty before the first bind.
     */
    private long mDirtyFlags = -1L;

    public CartFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CartFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The address is a plain field, so its own changes
        // do not trigger a rebind. Only setAddress does.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.couponTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.useCouponText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.removeCoupon = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.checkoutButton = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.btnLoadingView = (android.widget.ProgressBar) bindings[8];
        this.emptyView = (android.widget.LinearLayout) bindings[9];
        this.homeBtn = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.shoppingBtn = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.loading = (android.widget.ProgressBar) bindings[12];
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the tag that was used to find this view, in the same way as for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full rebind. It replaces any pending 0x1, but executeBindings tests
            // both bits, so the address is still written.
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
        // The model is assigned before the flag is raised under the lock, so any pass that takes
        // the lock after this call reads the new model.
        this.mAddress = address;
        synchronized (this) {
            // The OR keeps other pending bits. For example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Schedules the pass rather than writing to the view directly.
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
            // Taking and clearing the flags in one locked step means a setAddress that arrives
            // during the pass raises the flag again and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and the getter use the same model.
        com.dorleza.customers.data.models.AddressModel value = mAddress;
        String text = null;
        // 0x3 covers both the address bit and the full-rebind bit. For example, after
        // setAddress(null) the flags are 0x1, the test passes, the value is null and the text
        // stays null.
        if ((dirtyFlags & 0x3L) != 0 && value != null) {
            text = value.getAddress();
        }
        // This also runs when the model is null, so the view then receives null text and any
        // previous address is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
