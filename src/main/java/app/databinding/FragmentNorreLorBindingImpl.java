/*
 * Binds a referral-credit response to text and visibility and routes two clicks to the fragment.
 * The constructor maps the layout into a 14-slot array, clears the tags that marked the bound
 * views, creates two indexed click listeners and invalidates everything. The setters OR a dirty
 * bit (0x1 response, 0x2 fragment) and request a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots and clears those bits under a lock, then updates visibilities, texts
 * and listeners according to which bits were set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;

import app.bindingadapters.ViewBindings;
import app.ui.click.ViewClickListener;

import com.dorleza.customers.data.models.norrelor.NorreLorResponse;
import com.dorleza.customers.data.models.norrelor.UserReferralCodeData;
import com.dorleza.customers.ui.features.norrelor.fragments.NorreLorF;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FragmentNorreLorBindingImpl extends FragmentNorreLorBinding implements ViewClickListener.IndexedClickCallback {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives ids that have no binding expression slots 8 through 13; slots 0 to 7 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImg, 8);
        sViewsWithIds.put(R.id.promoDetails, 9);
        sViewsWithIds.put(R.id.youGet, 10);
        sViewsWithIds.put(R.id.friendGet, 11);
        sViewsWithIds.put(R.id.separatorView1, 12);
        sViewsWithIds.put(R.id.codeContainer, 13);
    }

    // listeners
    private final View.OnClickListener promoClickListener;
    private final View.OnClickListener inviteClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     */
    private long dirtyFlags = -1;

    public FragmentNorreLorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 14-entry array, placing each view by its
        // layout tag or by the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentNorreLorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the id table and the layout tags; a wrong index hands the
        // superclass the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[13], (LinearLayout) bindings[4], (AppCompatImageView) bindings[6], (LinearLayout) bindings[11], (TextView) bindings[2], (AppCompatImageView) bindings[8], (TextView) bindings[3], (HtmlTextView) bindings[9], (TextView) bindings[5], (NestedScrollView) bindings[0], (View) bindings[12], (AppCompatButton) bindings[7], (TextView) bindings[1], (LinearLayout) bindings[10]);
        // Clears the tags that marked these views for mapBindings once each view is held in a
        // field.
        this.headerLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.expiryText.setTag(null);
        this.scrollContainer.setTag(null);
        this.actionButton.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        // Each listener carries an id that onItemClick uses to choose the action: 1 copies the
        // referral code and 2 shares it.
        promoClickListener = new ViewClickListener(this, 1);
        inviteClickListener = new ViewClickListener(this, 2);
        // Sets bit 0x4, so the first pass both fills every bound view and installs the click
        // listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the same lock the setters use, so a bit set
        // while this pass runs is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NorreLorResponse creditResponse = this.creditResponse;
        int creditResponseDataGuestGainedValue = 0;
        int creditResponseDataUserGainedValue = 0;
        com.dorleza.customers.data.models.norrelor.UserReferralCodeData creditResponseData = null;
        int amountTextAmountTextGoneAmountTextVisible = 0;
        int headerLayoutHeaderLayoutGoneHeaderLayoutVisible = 0;
        String creditResponseDataCredit_code = null;
        boolean creditResponseDataGetCredit_code0 = false;

        // Mask 0x5 covers a response change (0x1) and a full invalidate (0x4); a fragment change
        // alone (0x2) updates no view.
        if ((dirtyFlags & 0x5L) != 0) {


            if (creditResponse != null) {
                // read creditResponse.data
                creditResponseData = creditResponse.getData();
            }


            if (creditResponseData != null) {
                // read creditResponse.data.guestGainedValue
                creditResponseDataGuestGainedValue = creditResponseData.getGuestGainedValue();
                // read creditResponse.data.userGainedValue
                creditResponseDataUserGainedValue = creditResponseData.getUserGainedValue();
                // read creditResponse.data.credit_code
                creditResponseDataCredit_code = creditResponseData.getCredit_code();
            }


            // read (creditResponse.data.credit_code) == (null)
            creditResponseDataGetCredit_code0 = (creditResponseDataCredit_code) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (creditResponseDataGetCredit_code0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                if (creditResponseDataGetCredit_code0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read (creditResponse.data.credit_code) == (null) ? View.GONE : View.VISIBLE
            headerLayoutHeaderLayoutGoneHeaderLayoutVisible = creditResponseDataGetCredit_code0 ? View.GONE : View.VISIBLE;
            // read (creditResponse.data.credit_code) == (null) ? View.VISIBLE : View.GONE
            amountTextAmountTextGoneAmountTextVisible = creditResponseDataGetCredit_code0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerLayout.setVisibility(headerLayoutHeaderLayoutGoneHeaderLayoutVisible);
            // titleText receives the guest amount and footerText the user amount, both as plain
            // ints, so a missing response passes 0 to each.
            ViewBindings.setIntegerPrice(this.titleText, creditResponseDataGuestGainedValue);
            this.amountText.setVisibility(amountTextAmountTextGoneAmountTextVisible);
            // expiryText shows the code itself; a null code is passed through unchanged.
            TextViewBindingAdapter.setText(this.expiryText, creditResponseDataCredit_code);
            ViewBindings.setIntegerPrice(this.footerText, creditResponseDataUserGainedValue);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once;
        // later setter calls do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(promoClickListener);
            this.actionButton.setOnClickListener(inviteClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, because it holds no child bindings to query.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Plain assignment is enough here: 0x4 lies inside the 0x5 mask and also selects the
            // listener block, so the whole screen is redone.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        boolean androidDatabindingLibrarySysDatabinderAdaptersBooleanFragmentNull1 = false;
        com.dorleza.customers.ui.features.norrelor.fragments.NorreLorF fragmentCopyReferralCode;
        boolean androidDatabindingLibrarySysDatabinderAdaptersBooleanFragmentNull;
        com.dorleza.customers.ui.features.norrelor.fragments.NorreLorF fragmentShareReferralCode;

        // The fragment is read at click time; if it was never set, or was set to null, the click
        // is silently ignored.
        if (viewId == 1) {
            // read fragment
            fragmentCopyReferralCode = fragment;
            androidDatabindingLibrarySysDatabinderAdaptersBooleanFragmentNull = fragmentCopyReferralCode != null;
            if (androidDatabindingLibrarySysDatabinderAdaptersBooleanFragmentNull) {
                fragmentCopyReferralCode.copyReferralCode();
            }
        } else if (viewId == 2) {
            // read fragment
            fragmentShareReferralCode = fragment;
            androidDatabindingLibrarySysDatabinderAdaptersBooleanFragmentNull1 = fragmentShareReferralCode != null;
            if (androidDatabindingLibrarySysDatabinderAdaptersBooleanFragmentNull1) {
                fragmentShareReferralCode.shareReferralCode();
            }
        }
    }

    @Override
    public void setCreditResponse(NorreLorResponse creditResponse) {
        this.creditResponse = creditResponse;
        synchronized (this) {
            // Bit 0x1 selects the text and visibility updates on the next pass.
            dirtyFlags |= 0x1L;
        }
        // Observers of the bindable property with id 45 are told before the view refresh is
        // scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setFragment(NorreLorF fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings; the new fragment takes effect through
            // onItemClick, which reads the field when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable can be set by id here, so the typed setters are the only way to supply
        // values.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
