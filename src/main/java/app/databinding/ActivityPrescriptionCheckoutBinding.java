/*
 * Declares the checkout screen's views as public final fields that are set once and never
 * reassigned. ActivityPrescriptionCheckoutBindingImpl maps 30 view slots, casts 20 of them to the
 * types below and passes them in, in parameter order. This constructor only stores them, and the
 * subclass then registers every include as a contained binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

/**
 * Binding of activity_prescription_checkout (the one-time order checkout), implemented by
 * ActivityPrescriptionCheckoutBindingImpl: its included sections, the note field, the order button and the loading flag.
 */
public abstract class ActivityPrescriptionCheckoutBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setIsLoading. A null value is kept and passed to payWithLayout as it
     * is.
     */
    protected Boolean mIsLoading;
    /**
     * Field types follow the included layouts, not the field names: this one holds the
     * checkout_alert_view_layout include from slot 21.
     */
    public final ProductPriceBinding alertViewLayout;
    public final PlainViewBinding divider8;
    public final OptionPairBinding couponStateLayout;
    public final ImageTextItemBinding deliveryAddressLayout;
    public final ThreeLabelBinding deliveryOptionLayout;
    public final CardInfoBinding insuranceProviderLayout;
    public final ListBinding ksaPayWithLayout;
    public final AppCompatButton makeOrderButton;
    public final RecyclerTextBinding paymentBrandsLayout;
    public final AppCompatEditText noteEditText;
    public final AppCompatTextView noteHeader;
    public final ConstraintLayout noteLayout;
    public final NestedScrollView parentContainer;
    /**
     * This is the only section the loading flag reaches, because the subclass forwards isLoading
     * here before it runs the child bindings.
     */
    public final RadioListBinding payWithLayout;
    public final AppCompatTextView paymentHeader;
    public final TwoListTextBinding checkoutQuestionsLayout;
    public final SupportLayoutBinding supportLayout;
    public final CenteredTitleToolbar toolbar;
    public final PlainViewBinding divider9;
    public final SearchHeaderBinding walletStatusLayout;

    /**
     * Arguments are matched by position only, so swapping two of the same type, such as divider8
     * and divider9 or noteHeader and paymentHeader, still compiles but binds the wrong views.
     */
    protected ActivityPrescriptionCheckoutBinding(Object bindingComponent, View root, int localFieldCount,
            ProductPriceBinding alertViewLayout, PlainViewBinding divider8, OptionPairBinding couponStateLayout,
            ImageTextItemBinding deliveryAddressLayout, ThreeLabelBinding deliveryOptionLayout,
            CardInfoBinding insuranceProviderLayout, ListBinding ksaPayWithLayout, AppCompatButton makeOrderButton,
            RecyclerTextBinding paymentBrandsLayout, AppCompatEditText noteEditText, AppCompatTextView noteHeader,
            ConstraintLayout noteLayout, NestedScrollView parentContainer, RadioListBinding payWithLayout,
            AppCompatTextView paymentHeader, TwoListTextBinding checkoutQuestionsLayout, SupportLayoutBinding supportLayout,
            CenteredTitleToolbar toolbar, PlainViewBinding divider9, SearchHeaderBinding walletStatusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.alertViewLayout = alertViewLayout;
        this.divider8 = divider8;
        this.couponStateLayout = couponStateLayout;
        this.deliveryAddressLayout = deliveryAddressLayout;
        this.deliveryOptionLayout = deliveryOptionLayout;
        this.insuranceProviderLayout = insuranceProviderLayout;
        this.ksaPayWithLayout = ksaPayWithLayout;
        this.makeOrderButton = makeOrderButton;
        this.paymentBrandsLayout = paymentBrandsLayout;
        this.noteEditText = noteEditText;
        this.noteHeader = noteHeader;
        this.noteLayout = noteLayout;
        this.parentContainer = parentContainer;
        this.payWithLayout = payWithLayout;
        this.paymentHeader = paymentHeader;
        this.checkoutQuestionsLayout = checkoutQuestionsLayout;
        this.supportLayout = supportLayout;
        this.toolbar = toolbar;
        this.divider9 = divider9;
        this.walletStatusLayout = walletStatusLayout;
    }

    /**
     * Implementations mark the flag dirty and request a rebind, so the value reaches payWithLayout
     * on the next executeBindings.
     */
    public abstract void setIsLoading(Boolean isLoading);
}
