/*
 * Wires a cart section that nests four included layouts and holds no variables of its own. The
 * constructor casts the mapped slots to two radio bindings, an info binding and a product card,
 * and registers each one as a contained binding. It also stores the summary container and the
 * root. invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings() each
 * forward to the same four children, so this binding only drives their refresh and writes no view
 * values itself.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class CartSelteTorBinding extends CheckoutSummaryBinding {

    /**
     * Filled by the static block below, which runs when the class loads, before any constructor
     * can read it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public CartSelteTorBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, and it matches the size given to IncludedLayouts. Slots 6 and 7 are
        // the two labels mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CartSelteTorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (RadioOptionsBinding) bindings[4]
            , (CartSelteTorInfoBinding) bindings[5]
            , (RadioOptionBinding) bindings[2]
            , (ProductCardBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        this.setContainedBinding(this.radioOptions);
        this.setContainedBinding(this.twoText);
        this.setContainedBinding(this.radioOption);
        this.setContainedBinding(this.productCard);
        this.summaryLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first. The children are then asked in turn, and
            // the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (radioOption.hasPendingBindings()) {
            return true;
        }
        if (productCard.hasPendingBindings()) {
            return true;
        }
        if (radioOptions.hasPendingBindings()) {
            return true;
        }
        if (twoText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 sets bit 4 only. executeBindings() tests no bits, so the value just marks the
                // binding as pending until the next pass.
                mDirtyFlags = 16;
        }
        radioOption.invalidateAll();
        productCard.invalidateAll();
        radioOptions.invalidateAll();
        twoText.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        radioOption.setLifecycleOwner(lifecycleOwner);
        productCard.setLifecycleOwner(lifecycleOwner);
        radioOptions.setLifecycleOwner(lifecycleOwner);
        twoText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so an invalidation during their pass
            // leaves this binding pending again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.radioOption);
        ViewDataBinding.executeBindingsOn(this.productCard);
        ViewDataBinding.executeBindingsOn(this.radioOptions);
        ViewDataBinding.executeBindingsOn(this.twoText);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slots 4 and 5 must match the casts to RadioOptionsBinding and CartSelteTorInfoBinding.
        sIncludes.setIncludes(0, new String[]{"cart_big_save_delivery","cart_big_save_info"}, new int[]{4,5}, new int[]{R.layout.cart_big_save_delivery,R.layout.cart_big_save_info});
        // Index 1 is the summary LinearLayout. The two delivery layouts included in it fill slots
        // 2 and 3, matching the RadioOptionBinding and ProductCardBinding casts.
        sIncludes.setIncludes(1, new String[]{"cart_instant_delivery","disabled_cart_instant_delivery"}, new int[]{2,3}, new int[]{R.layout.cart_instant_delivery,R.layout.disabled_cart_instant_delivery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectOption, 6);
        sViewsWithIds.put(R.id.tvRequired, 7);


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
