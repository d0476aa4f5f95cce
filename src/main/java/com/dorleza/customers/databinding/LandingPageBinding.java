/*
 * Exposes typed references to the offers screen's app bar, cart counter and image, close icon,
 * centered-title toolbar, offer header and hint, delivery fee and time texts, offer image, promo
 * description, two dividers and a fragment container view. mapBindings fills fifteen slots, root
 * first, and the private constructor casts each mapped slot once into its field. The dirty flag
 * only tracks requested rebinds, because the binding has no variables and executeBindings writes
 * nothing.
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

/** activity_offers's binding as the data binding compiler makes it: the root in slot 0, no variables. */
public class LandingPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 14; toolbar_offers and nav_host_offers appear as toolbarOffers and
        // navHostOffers among the fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.cartCounter, 2);
        sViewsWithIds.put(R.id.cartImage, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.toolbar_offers, 5);
        sViewsWithIds.put(R.id.offerHeader, 6);
        sViewsWithIds.put(R.id.offerHint, 7);
        sViewsWithIds.put(R.id.deliveryFees, 8);
        sViewsWithIds.put(R.id.deliveryTime, 9);
        sViewsWithIds.put(R.id.offerImage, 10);
        sViewsWithIds.put(R.id.promoDesc, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.nav_host_offers, 14);
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cartCounter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cartImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    /**
     * A view type from this app; the cast in the private constructor fails at construction if the
     * view at this id is of another class.
     */
    @NonNull
    public final com.dorleza.customers.ui.views.CenteredTitleToolbar toolbarOffers;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView offerHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView offerHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryFees;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deliveryTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView offerImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView promoDesc;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    /**
     * This binding keeps the container view itself; it holds no reference to any fragment placed
     * inside it.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostOffers;
    private long mDirtyFlags = -1L;

    public LandingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slot 0 for the root plus fourteen mapped ids, and it has to grow
        // with any id added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LandingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are declared to the base class, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.cartCounter = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.cartImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.close = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.toolbarOffers = (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[5];
        this.offerHeader = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.offerHint = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.deliveryFees = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.deliveryTime = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.offerImage = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.promoDesc = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.divider1 = (android.view.View) bindings[12];
        this.divider2 = (android.view.View) bindings[13];
        this.navHostOffers = (androidx.fragment.app.FragmentContainerView) bindings[14];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the first rebind request; until a pass runs, hasPendingBindings returns true.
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
        synchronized (this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view here carries a bound expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
