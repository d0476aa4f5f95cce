/*
 * Binds the prescription checkout screen, which is mostly a stack of included sub-layouts inside
 * one LinearLayout. The static tables say which layout fills each slot of a 30-entry bindings
 * array and which id-only views fill the rest. The constructor hands most slots to the base class,
 * keeps the root, the container and eight dividers itself, and registers every include as
 * contained. The one variable set here, isLoading, flows only to the pay-with layout.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all
 * twenty-one includes, so a new include must be added to each of the four.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public class ActivityPrescriptionCheckoutBindingImpl extends ActivityPrescriptionCheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the container, 2 to 22 the includes, and 23 to 29 the
        // id-only views below.
        includeBindings = new ViewDataBinding.IncludedLayouts(30);
        // Every include sits inside slot 1's LinearLayout. The three arrays line up by position,
        // so the nth name, slot and layout id describe the same include; for example,
        // delivery_address_layout goes to slot 3. Reordering one array without the others puts a
        // binding in the wrong slot.
        includeBindings.setIncludes(1
            , new String[] {"checkout_divider_view", "delivery_address_layout", "checkout_divider_view"
                , "checkout_delivery_option_layout", "checkout_divider_view", "insurance_provider_checkout_layout"
                , "checkout_divider_view", "support_layout", "checkout_divider_view", "pay_with_layout"
                , "ksa_pay_with_layout", "payment_brands_view", "checkout_divider_view"
                , "checkout_questions_layout", "checkout_divider_view", "coupon_state_layout"
                , "checkout_divider_view", "wallet_status_layout", "checkout_divider_view"
                , "checkout_alert_view_layout", "checkout_divider_view"}
            , new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22}
            , new int[] {R.layout.checkout_divider_view
                , R.layout.delivery_address_layout, R.layout.checkout_divider_view
                , R.layout.checkout_delivery_option_layout, R.layout.checkout_divider_view
                , R.layout.insurance_provider_checkout_layout, R.layout.checkout_divider_view
                , R.layout.support_layout, R.layout.checkout_divider_view, R.layout.pay_with_layout
                , R.layout.ksa_pay_with_layout, R.layout.payment_brands_view
                , R.layout.checkout_divider_view, R.layout.checkout_questions_layout
                , R.layout.checkout_divider_view, R.layout.coupon_state_layout
                , R.layout.checkout_divider_view, R.layout.wallet_status_layout
                , R.layout.checkout_divider_view, R.layout.checkout_alert_view_layout
                , R.layout.checkout_divider_view});
        // Views bound by id only, with no binding expression: the toolbar, the scroll parent, the
        // note section, the payment header and the order button.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_prescription_checkout, 23);
        viewsWithIds.put(R.id.parent_container, 24);
        viewsWithIds.put(R.id.note_layout, 25);
        viewsWithIds.put(R.id.noteHeader, 26);
        viewsWithIds.put(R.id.note_edit_text, 27);
        viewsWithIds.put(R.id.paymentHeader, 28);
        viewsWithIds.put(R.id.makeOrderButton, 29);
    }
    // 0x2000: isLoading, 0x8000: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final LinearLayout containerLayout;
    /**
     * Dividers from slots 2, 4, 6, 8, 10, 14, 16 and 22 are kept here; the base class holds the
     * other two divider bindings.
     */
    private final PlainViewBinding divider1;
    private final PlainViewBinding divider2;
    private final PlainViewBinding divider3;
    private final PlainViewBinding divider4;
    private final PlainViewBinding divider5;
    private final PlainViewBinding divider6;
    private final PlainViewBinding divider7;
    private final PlainViewBinding divider10;

    public ActivityPrescriptionCheckoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, includeBindings, viewsWithIds));
    }
    private ActivityPrescriptionCheckoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 13 is the local field count passed up. The remaining arguments are the base class's
        // views and included bindings taken from their slots; for example, the order button comes
        // from 29 and the toolbar from 23.
        super(bindingComponent, view, 13
                , (ProductPriceBinding) objects[21], (PlainViewBinding) objects[18]
                , (OptionPairBinding) objects[17], (ImageTextItemBinding) objects[3]
                , (ThreeLabelBinding) objects[5], (CardInfoBinding) objects[7]
                , (ListBinding) objects[12], (AppCompatButton) objects[29]
                , (RecyclerTextBinding) objects[13], (AppCompatEditText) objects[27]
                , (AppCompatTextView) objects[26], (ConstraintLayout) objects[25]
                , (NestedScrollView) objects[24], (RadioListBinding) objects[11]
                , (AppCompatTextView) objects[28], (TwoListTextBinding) objects[15]
                , (SupportLayoutBinding) objects[9], (CenteredTitleToolbar) objects[23]
                , (PlainViewBinding) objects[20], (SearchHeaderBinding) objects[19]);
        // setContainedBinding makes each included binding route its rebind requests through this
        // one, so a single frame rebinds the whole screen.
        setContainedBinding(this.alertViewLayout);
        setContainedBinding(this.divider8);
        setContainedBinding(this.couponStateLayout);
        setContainedBinding(this.deliveryAddressLayout);
        setContainedBinding(this.deliveryOptionLayout);
        setContainedBinding(this.insuranceProviderLayout);
        setContainedBinding(this.ksaPayWithLayout);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) objects[1];
        this.containerLayout.setTag(null);
        this.divider1 = (PlainViewBinding) objects[2];
        setContainedBinding(this.divider1);
        this.divider2 = (PlainViewBinding) objects[4];
        setContainedBinding(this.divider2);
        this.divider3 = (PlainViewBinding) objects[6];
        setContainedBinding(this.divider3);
        this.divider4 = (PlainViewBinding) objects[8];
        setContainedBinding(this.divider4);
        this.divider5 = (PlainViewBinding) objects[10];
        setContainedBinding(this.divider5);
        this.divider6 = (PlainViewBinding) objects[14];
        setContainedBinding(this.divider6);
        this.divider7 = (PlainViewBinding) objects[16];
        setContainedBinding(this.divider7);
        this.divider10 = (PlainViewBinding) objects[22];
        setContainedBinding(this.divider10);
        setContainedBinding(this.paymentBrandsLayout);
        setContainedBinding(this.payWithLayout);
        setContainedBinding(this.checkoutQuestionsLayout);
        setContainedBinding(this.supportLayout);
        setContainedBinding(this.divider9);
        setContainedBinding(this.walletStatusLayout);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8000 marks a full rebind. Each include is then invalidated as well,
                // because its own flags are separate from these.
                mDirtyFlags = 0x8000L;
        }
        divider1.invalidateAll();
        deliveryAddressLayout.invalidateAll();
        divider2.invalidateAll();
        deliveryOptionLayout.invalidateAll();
        divider3.invalidateAll();
        insuranceProviderLayout.invalidateAll();
        divider4.invalidateAll();
        supportLayout.invalidateAll();
        divider5.invalidateAll();
        payWithLayout.invalidateAll();
        ksaPayWithLayout.invalidateAll();
        paymentBrandsLayout.invalidateAll();
        divider6.invalidateAll();
        checkoutQuestionsLayout.invalidateAll();
        divider7.invalidateAll();
        couponStateLayout.invalidateAll();
        divider8.invalidateAll();
        walletStatusLayout.invalidateAll();
        divider9.invalidateAll();
        alertViewLayout.invalidateAll();
        divider10.invalidateAll();
        // One rebind request is made after all the children are marked, so they all run inside
        // this binding's executeBindings.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding is pending if it or any include has unbound changes; the checks stop at the
        // first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (divider1.hasPendingBindings()) {
            return true;
        }
        if (deliveryAddressLayout.hasPendingBindings()) {
            return true;
        }
        if (divider2.hasPendingBindings()) {
            return true;
        }
        if (deliveryOptionLayout.hasPendingBindings()) {
            return true;
        }
        if (divider3.hasPendingBindings()) {
            return true;
        }
        if (insuranceProviderLayout.hasPendingBindings()) {
            return true;
        }
        if (divider4.hasPendingBindings()) {
            return true;
        }
        if (supportLayout.hasPendingBindings()) {
            return true;
        }
        if (divider5.hasPendingBindings()) {
            return true;
        }
        if (payWithLayout.hasPendingBindings()) {
            return true;
        }
        if (ksaPayWithLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentBrandsLayout.hasPendingBindings()) {
            return true;
        }
        if (divider6.hasPendingBindings()) {
            return true;
        }
        if (checkoutQuestionsLayout.hasPendingBindings()) {
            return true;
        }
        if (divider7.hasPendingBindings()) {
            return true;
        }
        if (couponStateLayout.hasPendingBindings()) {
            return true;
        }
        if (divider8.hasPendingBindings()) {
            return true;
        }
        if (walletStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (divider9.hasPendingBindings()) {
            return true;
        }
        if (alertViewLayout.hasPendingBindings()) {
            return true;
        }
        if (divider10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        divider1.setLifecycleOwner(lifecycleOwner);
        deliveryAddressLayout.setLifecycleOwner(lifecycleOwner);
        divider2.setLifecycleOwner(lifecycleOwner);
        deliveryOptionLayout.setLifecycleOwner(lifecycleOwner);
        divider3.setLifecycleOwner(lifecycleOwner);
        insuranceProviderLayout.setLifecycleOwner(lifecycleOwner);
        divider4.setLifecycleOwner(lifecycleOwner);
        supportLayout.setLifecycleOwner(lifecycleOwner);
        divider5.setLifecycleOwner(lifecycleOwner);
        payWithLayout.setLifecycleOwner(lifecycleOwner);
        ksaPayWithLayout.setLifecycleOwner(lifecycleOwner);
        paymentBrandsLayout.setLifecycleOwner(lifecycleOwner);
        divider6.setLifecycleOwner(lifecycleOwner);
        checkoutQuestionsLayout.setLifecycleOwner(lifecycleOwner);
        divider7.setLifecycleOwner(lifecycleOwner);
        couponStateLayout.setLifecycleOwner(lifecycleOwner);
        divider8.setLifecycleOwner(lifecycleOwner);
        walletStatusLayout.setLifecycleOwner(lifecycleOwner);
        divider9.setLifecycleOwner(lifecycleOwner);
        alertViewLayout.setLifecycleOwner(lifecycleOwner);
        divider10.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setIsLoading(Boolean IsLoading) {
        // The value is stored before the flag is set, so a rebind that picks up 0x2000 already
        // sees the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every use below sees a single value.
        java.lang.Boolean isLoading = this.mIsLoading;

        // 0xa000 is 0x8000 | 0x2000. Either a full rebind or an isLoading change pushes the value,
        // null included, to the pay-with layout.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.payWithLayout.setLoading(isLoading);
        }
        // executeBindingsOn runs each include's pending bindings now, in layout order, instead of
        // leaving them for later frames. payWithLayout runs after it has received isLoading above.
        executeBindingsOn(this.divider1);
        executeBindingsOn(this.deliveryAddressLayout);
        executeBindingsOn(this.divider2);
        executeBindingsOn(this.deliveryOptionLayout);
        executeBindingsOn(this.divider3);
        executeBindingsOn(this.insuranceProviderLayout);
        executeBindingsOn(this.divider4);
        executeBindingsOn(this.supportLayout);
        executeBindingsOn(this.divider5);
        executeBindingsOn(this.payWithLayout);
        executeBindingsOn(this.ksaPayWithLayout);
        executeBindingsOn(this.paymentBrandsLayout);
        executeBindingsOn(this.divider6);
        executeBindingsOn(this.checkoutQuestionsLayout);
        executeBindingsOn(this.divider7);
        executeBindingsOn(this.couponStateLayout);
        executeBindingsOn(this.divider8);
        executeBindingsOn(this.walletStatusLayout);
        executeBindingsOn(this.divider9);
        executeBindingsOn(this.alertViewLayout);
        executeBindingsOn(this.divider10);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // isLoading is set only through setIsLoading; setVariable accepts no id and always returns
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a field change never marks this binding dirty.
        return false;
    }
}
