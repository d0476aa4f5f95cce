/*
 * Gives typed access to thirteen views of a form: a NestedScrollView, a RadioGroup, five radio
 * buttons, two edit texts, a LinearLayout, two plain views and a button. mapBindings walks the
 * inflated tree once and fills fourteen slots, with the root in 0 and the IDs in 1 to 13, which
 * the private constructor casts in that order. Since no variables or observed fields exist, the
 * dirty bit only drives an empty binding pass. Reading and setting the form's values is left to
 * code that holds these fields.
 */
package com.dorleza.customers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

/** fragment_seller_filter's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class FragmentSellerFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        // Slots 2 to 7 cover the radio group and the five radio buttons, and each cast in the
        // constructor must use the same number.
        sViewsWithIds.put(R.id.sortRadioGroup, 2);
        sViewsWithIds.put(R.id.aToZ, 3);
        sViewsWithIds.put(R.id.priceLow, 4);
        sViewsWithIds.put(R.id.priceHigh, 5);
        sViewsWithIds.put(R.id.allProductsRadio, 6);
        sViewsWithIds.put(R.id.offersRadio, 7);
        // Slots 8 and 9 hold the two edit texts. They are cast to AppCompatEditText, so a view of
        // an unrelated class under these IDs makes the constructor throw ClassCastException.
        sViewsWithIds.put(R.id.priceMinEd, 8);
        sViewsWithIds.put(R.id.priceMaxEd, 9);
        sViewsWithIds.put(R.id.brandsRootLayout, 10);
        sViewsWithIds.put(R.id.brandsDivider, 11);
        sViewsWithIds.put(R.id.redDot, 12);
        sViewsWithIds.put(R.id.applyButton, 13);
    }

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.RadioGroup sortRadioGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton aToZ;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton priceLow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton priceHigh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton allProductsRadio;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton offersRadio;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText priceMinEd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText priceMaxEd;
    @NonNull
    public final android.widget.LinearLayout brandsRootLayout;
    @NonNull
    public final android.view.View brandsDivider;
    @NonNull
    public final android.view.View redDot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton applyButton;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to the one bit in
     * use.
     */
    private long mDirtyFlags = -1L;

    public FragmentSellerFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the root plus thirteen ID slots. The highest slot, 13, must stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSellerFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.sortRadioGroup = (android.widget.RadioGroup) bindings[2];
        this.aToZ = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.priceLow = (androidx.appcompat.widget.AppCompatRadioButton) bindings[4];
        this.priceHigh = (androidx.appcompat.widget.AppCompatRadioButton) bindings[5];
        this.allProductsRadio = (androidx.appcompat.widget.AppCompatRadioButton) bindings[6];
        this.offersRadio = (androidx.appcompat.widget.AppCompatRadioButton) bindings[7];
        this.priceMinEd = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
        this.priceMaxEd = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.brandsRootLayout = (android.widget.LinearLayout) bindings[10];
        this.brandsDivider = (android.view.View) bindings[11];
        this.redDot = (android.view.View) bindings[12];
        this.applyButton = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Once the root's own tag is cleared on the line above, the binding is attached to the
        // root view for later lookup.
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work only while the bit set by invalidateAll remains.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // There is no nested binding here, so only the base class learns the owner.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every ID, since there are no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit ends the pass, and the form's values are never written from here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
