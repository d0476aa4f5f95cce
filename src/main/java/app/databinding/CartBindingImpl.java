/*
 * Binds a screen whose root holds one included layout and whose inner constraint layout holds ten
 * more, and drives those eleven child bindings as one unit. The constructor maps the view tree
 * into fifteen slots, hands them to the superclass, registers each child and then invalidates
 * everything. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to the same eleven children. The class has no layout variables of its own,
 * so its dirtyFlags only records that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class CartBindingImpl extends ScrollableScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen is also the slot count passed to mapBindings. Slot 0 is the root, slot 1 is the
        // inner layout, and slots 2 to 14 hold the included layouts and the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Includes directly under the root (slot 0): a single layout, placed in slot 13.
        sIncludes.setIncludes(
                0
                , new String[] {"cart_select_delivery_option_button_layout"}
                , new int[] {13}
                , new int[] {R.layout.cart_select_delivery_option_button_layout});
        // Includes under the inner layout (slot 1). Each name goes to the slot at the same
        // position in the index array; for example, the third name lands in slot 5.
        sIncludes.setIncludes(
                1
                , new String[] {"cart_toolbar_container", "earn_points_layout", "cart_delivery_address_layout", "cart_shipments_layout", "ads_cart_product_slider_layout", "cart_delivery_option_layout", "coupon_state_layout", "wallet_status_layout", "payment_brands_view", "payment_summary_layout"}
                , new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12}
                , new int[] {R.layout.cart_toolbar_container, R.layout.earn_points_layout, R.layout.cart_delivery_address_layout, R.layout.cart_shipments_layout, R.layout.ads_cart_product_slider_layout, R.layout.cart_delivery_option_layout, R.layout.coupon_state_layout, R.layout.wallet_status_layout, R.layout.payment_brands_view, R.layout.payment_summary_layout});
        // Views without a binding tag are found by resource id; these two land in slots 2 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.scrollView, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // bit set of bindings still waiting to be executed
    private long dirtyFlags;

    public CartBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 equals the number of included child bindings this class manages. The arguments
        // pick slots out of order, so it is the slot numbers, not the argument positions, that tie
        // each field to its view.
        super(bindingComponent, root, 11
                , (SingleCustomViewBinding) bindings[5]
                , (RecyclerTitleBinding) bindings[7]
                , (RecyclerBinding) bindings[6]
                , (CartToolbarContainerBinding) bindings[3]
                , (SelectionBinding) bindings[13]
                , (OptionPairBinding) bindings[9]
                , (View) bindings[2]
                , (RecyclerTextBinding) bindings[11]
                , (CheckoutSummaryBinding) bindings[8]
                , (ProductListBinding) bindings[12]
                , (EarnPointsLayoutBinding) bindings[4]
                , (NestedScrollView) bindings[14]
                , (SearchHeaderBinding) bindings[10]
        );
        // Every bit stays set until invalidateAll, at the end of this constructor, replaces them
        // with the single full-rebind marker.
        this.dirtyFlags = -1;

        // Each child is registered so that its rebind requests go through this binding. The calls
        // are split around the two layout fields but cover all eleven children.
        setContainedBinding(recycler);
        setContainedBinding(selection);
        setContainedBinding(searchHeader);
        setContainedBinding(customView);
        setContainedBinding(guidelines);
        setContainedBinding(emptyView);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        setContainedBinding(checkoutSummary);
        setContainedBinding(optionPair);
        setContainedBinding(productList);
        setContainedBinding(recyclerTitle);
        setContainedBinding(recyclerText);

        // Stores this binding on the root view so it can later be looked up from that view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true. executeBindings never tests
            // single bits; it only clears them.
            dirtyFlags = 0x1000;
        }
        // The children are invalidated before requestRebind, so the coming pass finds every one of
        // them dirty.
        customView.invalidateAll();
        recyclerTitle.invalidateAll();
        recycler.invalidateAll();
        searchHeader.invalidateAll();
        selection.invalidateAll();
        optionPair.invalidateAll();
        emptyView.invalidateAll();
        recyclerText.invalidateAll();
        checkoutSummary.invalidateAll();
        productList.invalidateAll();
        guidelines.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each child in a fixed order, and returns on the first
        // pending one. It returns false only when all twelve are clean.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (customView.hasPendingBindings()) {
            return true;
        }
        if (recyclerTitle.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        if (selection.hasPendingBindings()) {
            return true;
        }
        if (optionPair.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (recyclerText.hasPendingBindings()) {
            return true;
        }
        if (checkoutSummary.hasPendingBindings()) {
            return true;
        }
        if (productList.hasPendingBindings()) {
            return true;
        }
        if (guidelines.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass and then to each of the eleven children, so every child
        // observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.customView.setLifecycleOwner(lifecycleOwner);
        this.recyclerTitle.setLifecycleOwner(lifecycleOwner);
        this.recycler.setLifecycleOwner(lifecycleOwner);
        this.searchHeader.setLifecycleOwner(lifecycleOwner);
        this.selection.setLifecycleOwner(lifecycleOwner);
        this.optionPair.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.recyclerText.setLifecycleOwner(lifecycleOwner);
        this.checkoutSummary.setLifecycleOwner(lifecycleOwner);
        this.productList.setLifecycleOwner(lifecycleOwner);
        this.guidelines.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the same lock before the children run. A request that
            // arrives during the pass sets them again and is kept for another pass.
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work inline, in the same order used
        // throughout this class.
        ViewDataBinding.executeBindingsOn(customView);
        ViewDataBinding.executeBindingsOn(recyclerTitle);
        ViewDataBinding.executeBindingsOn(recycler);
        ViewDataBinding.executeBindingsOn(searchHeader);
        ViewDataBinding.executeBindingsOn(selection);
        ViewDataBinding.executeBindingsOn(optionPair);
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(recyclerText);
        ViewDataBinding.executeBindingsOn(checkoutSummary);
        ViewDataBinding.executeBindingsOn(productList);
        ViewDataBinding.executeBindingsOn(guidelines);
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
