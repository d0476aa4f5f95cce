/*
 * Binds a checkout screen built from 18 included layouts stacked in a LinearLayout. These are
 * delivery address, delivery option, note, support, two pay-with variants, payment brands,
 * questions, a price alert and a payment summary, separated by eight divider includes. A toolbar,
 * scroll container, payment header and order button are found by id. Loading is the only variable:
 * setLoading marks bit 4096, and executeBindings forwards the value to the toolbar include. All
 * refresh, lifecycle and pending-work calls fan out to the 18 includes, so the screen acts as one
 * binding.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public class FragmentInstantSelteTorCheckoutBinding extends SettingsToolbarBinding {
    /**
     * Sized for the 24 slots that mapBindings fills: root, container, 18 includes and 4 id views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    /**
     * The LinearLayout at slot 1 that holds every include, per the parent index passed to
     * setIncludes.
     */
    private final LinearLayout mboundView1;
    /**
     * Six of the eight divider includes are kept here, at slots 2, 4, 8, 10, 14 and 16. The
     * dividers at slots 6 and 18 go to the parent instead.
     */
    private final PlainViewBinding mboundView10;
    private final PlainViewBinding mboundView14;
    private final PlainViewBinding mboundView16;
    private final PlainViewBinding mboundView2;
    private final PlainViewBinding mboundView4;
    private final PlainViewBinding mboundView8;
    private final ConstraintLayout rootLayout;

    static {
        // Names, target slots and layout ids line up by position. Slots run 2 to 19 in order, so
        // for example ksa_pay_with_layout lands in slot 12. Reordering one array without the
        // others would pair a slot with the wrong layout.
        sIncludes.setIncludes(1, new String[]{"checkout_divider_view", "delivery_address_layout", "checkout_divider_view", "checkout_delivery_option_layout", "checkout_divider_view", "delivery_note_layout", "checkout_divider_view", "support_container_layout", "checkout_divider_view", "pay_with_layout", "ksa_pay_with_layout", "payment_brands_view", "checkout_divider_view", "checkout_questions_layout", "checkout_divider_view", "monthly_price_alert_layout", "checkout_divider_view", "payment_summary_layout"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19}, new int[]{R.layout.checkout_divider_view, R.layout.delivery_address_layout, R.layout.checkout_divider_view, R.layout.checkout_delivery_option_layout, R.layout.checkout_divider_view, R.layout.delivery_note_layout, R.layout.checkout_divider_view, R.layout.support_container_layout, R.layout.checkout_divider_view, R.layout.pay_with_layout, R.layout.ksa_pay_with_layout, R.layout.payment_brands_view, R.layout.checkout_divider_view, R.layout.checkout_questions_layout, R.layout.checkout_divider_view, R.layout.monthly_price_alert_layout, R.layout.checkout_divider_view, R.layout.payment_summary_layout});
        sViewsWithIds = new SparseIntArray();
        // Id views take slots 20 to 23, after the last include at 19.
        sViewsWithIds.put(R.id.toolbar_store_checkout, 20);
        sViewsWithIds.put(R.id.parent_container, 21);
        sViewsWithIds.put(R.id.paymentHeader, 22);
        sViewsWithIds.put(R.id.makeOrderButton, 23);
    }

    public FragmentInstantSelteTorCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentInstantSelteTorCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments are not in slot order, and each cast must match the layout in that
        // slot. For example, bindings[3] is delivery_address_layout and bindings[12] is
        // ksa_pay_with_layout. Twelve includes go to the parent, and the six private dividers are
        // assigned below.
        super(bindingComponent, root, 12, (ImageTextItemBinding) bindings[3], (InputFieldBinding) bindings[7], (ThreeLabelBinding) bindings[5], (PlainViewBinding) bindings[18], (PlainViewBinding) bindings[6], (ListBinding) bindings[12], (AppCompatButton) bindings[23], (RecyclerTextBinding) bindings[13], (LabelBinding) bindings[17], (NestedScrollView) bindings[21], (RadioListBinding) bindings[11], (AppCompatTextView) bindings[22], (ProductListBinding) bindings[19], (TwoListTextBinding) bindings[15], (FourTextBinding) bindings[9], (CenteredTitleToolbar) bindings[20]);
        // Each include is registered as contained so that its rebind requests run through this
        // binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.profileBinding);
        setContainedBinding(this.addressBinding);
        setContainedBinding(this.walletBinding);
        setContainedBinding(this.supportBinding);
        setContainedBinding(this.menuBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // A divider must be both stored and registered, or it is left out of this screen's
        // rebinds.
        this.mboundView2 = (PlainViewBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (PlainViewBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView8 = (PlainViewBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView10 = (PlainViewBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView14 = (PlainViewBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView16 = (PlainViewBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        setContainedBinding(this.bannerBinding);
        setContainedBinding(this.orderBinding);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.listBinding);
        setContainedBinding(this.buttonBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each of the 18 includes is a separate binding and needs the owner forwarded to it.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.addressBinding.setLifecycleOwner(lifecycleOwner);
        this.supportBinding.setLifecycleOwner(lifecycleOwner);
        this.profileBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.menuBinding.setLifecycleOwner(lifecycleOwner);
        this.bannerBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView16.setLifecycleOwner(lifecycleOwner);
        this.orderBinding.setLifecycleOwner(lifecycleOwner);
        this.walletBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8192 is the full-refresh mark, distinct from the loading bit 4096. Every include
            // is then invalidated so the whole screen redraws.
            this.mDirtyFlags = 8192;
        }
        this.mboundView2.invalidateAll();
        this.headerBinding.invalidateAll();
        this.mboundView4.invalidateAll();
        this.addressBinding.invalidateAll();
        this.supportBinding.invalidateAll();
        this.profileBinding.invalidateAll();
        this.mboundView8.invalidateAll();
        this.buttonBinding.invalidateAll();
        this.mboundView10.invalidateAll();
        this.toolbar.invalidateAll();
        this.menuBinding.invalidateAll();
        this.bannerBinding.invalidateAll();
        this.mboundView14.invalidateAll();
        this.listBinding.invalidateAll();
        this.mboundView16.invalidateAll();
        this.orderBinding.invalidateAll();
        this.walletBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        // The rebind is requested after the includes are marked, so the pass that follows finds
        // them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding or any one of the 18 includes still has work. The checks stop
            // at the first include that reports pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.addressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.supportBinding.hasPendingBindings()) {
            return true;
        }
        if (this.profileBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.menuBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView14.hasPendingBindings()) {
            return true;
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView16.hasPendingBindings()) {
            return true;
        }
        if (this.orderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.walletBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // app.databinding.SettingsToolbarBinding
    public void setLoading(Boolean Loading) {
        // The value is stored before the bit is set, so the rebind reads it.
        this.loading = Loading;
        synchronized (this) {
            // The loading bit is ORed in, which keeps a pending full refresh (8192) alongside it.
            this.mDirtyFlags |= 4096;
        }
        // Listeners observing this binding are told the property changed before the rebind is
        // queued.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setLoading during this pass sets a fresh
            // bit and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        // Mask 12288 is 4096 plus 8192, so loading reaches the toolbar after setLoading or after a
        // full refresh. A null loading is passed on as it is.
        if ((dirtyFlags & 12288) != 0) {
            // Loading is handed to the toolbar include before that include's own pass below, so
            // the new value is applied in this same call.
            this.toolbar.setLoading(loading);
        }
        // Includes are bound in a fixed order within this pass, so the screen is complete when the
        // method returns.
        ViewDataBinding.executeBindingsOn(this.mboundView2);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
        ViewDataBinding.executeBindingsOn(this.addressBinding);
        ViewDataBinding.executeBindingsOn(this.supportBinding);
        ViewDataBinding.executeBindingsOn(this.profileBinding);
        ViewDataBinding.executeBindingsOn(this.mboundView8);
        ViewDataBinding.executeBindingsOn(this.buttonBinding);
        ViewDataBinding.executeBindingsOn(this.mboundView10);
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.menuBinding);
        ViewDataBinding.executeBindingsOn(this.bannerBinding);
        ViewDataBinding.executeBindingsOn(this.mboundView14);
        ViewDataBinding.executeBindingsOn(this.listBinding);
        ViewDataBinding.executeBindingsOn(this.mboundView16);
        ViewDataBinding.executeBindingsOn(this.orderBinding);
        ViewDataBinding.executeBindingsOn(this.walletBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // loading is set through setLoading; the generic setter accepts no ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
