/*
 * Binds a checkout step layout that includes a pay-with layout, pushing five values given to typed
 * setters into its text views and its nested radio-list binding. Each setter stores its value, ORs
 * one bit into mDirtyFlags, notifies listeners and schedules a rebind. executeBindings later swaps
 * the flags out under the lock and refreshes only the views whose own bit, or the 0x80 refresh-all
 * bit, is set. The nested radioList binding moves in step with this one: it shares the lifecycle
 * owner, is invalidated and checked for pending work with it, and is executed at the end of every
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;
import app.bindingadapters.TextBindings;

public class FragmentPelreVoStepTwoBindingImpl extends FormDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts CHECKOUT_INCLUDES;
    /**
     * Maps view ids to slot indices 7 to 29 so mapBindings can find views that have an id but no
     * binding expression; slots 0 to 5 hold the bound views and slot 6 holds the include.
     */
    @Nullable
    private static final SparseIntArray CHECKOUT_VIEW_IDS;

    static {
        CHECKOUT_INCLUDES = new ViewDataBinding.IncludedLayouts(30);
        // The view in slot 1 holds one include, pay_with_layout, whose binding goes into slot 6
        // and is inflated from R.layout.pay_with_layout; the three arrays are parallel and must
        // keep the same length.
        CHECKOUT_INCLUDES.setIncludes(1,
                new String[] {"pay_with_layout"},
                new int[] {6},
                new int[] {R.layout.pay_with_layout});
        CHECKOUT_VIEW_IDS = new SparseIntArray();
        CHECKOUT_VIEW_IDS.put(R.id.nestedScrollView3, 7);
        CHECKOUT_VIEW_IDS.put(R.id.stepsLayout, 8);
        CHECKOUT_VIEW_IDS.put(R.id.divider, 9);
        CHECKOUT_VIEW_IDS.put(R.id.headerText2, 10);
        CHECKOUT_VIEW_IDS.put(R.id.changeAddress, 11);
        CHECKOUT_VIEW_IDS.put(R.id.addressContainer, 12);
        CHECKOUT_VIEW_IDS.put(R.id.iconMarker, 13);
        CHECKOUT_VIEW_IDS.put(R.id.addressTitle, 14);
        CHECKOUT_VIEW_IDS.put(R.id.addressStreet, 15);
        CHECKOUT_VIEW_IDS.put(R.id.addressArrow, 16);
        CHECKOUT_VIEW_IDS.put(R.id.divider2, 17);
        CHECKOUT_VIEW_IDS.put(R.id.calendarContainer, 18);
        CHECKOUT_VIEW_IDS.put(R.id.icFirstDeliveryDate, 19);
        CHECKOUT_VIEW_IDS.put(R.id.deliveryDateText, 20);
        CHECKOUT_VIEW_IDS.put(R.id.deliveryDate, 21);
        CHECKOUT_VIEW_IDS.put(R.id.deliveryNoteDivider, 22);
        CHECKOUT_VIEW_IDS.put(R.id.deliveryNoteTitle, 23);
        CHECKOUT_VIEW_IDS.put(R.id.deliveryNote, 24);
        CHECKOUT_VIEW_IDS.put(R.id.paymentHeader, 25);
        CHECKOUT_VIEW_IDS.put(R.id.dorlezaCopayLayout, 26);
        CHECKOUT_VIEW_IDS.put(R.id.tvFree, 27);
        CHECKOUT_VIEW_IDS.put(R.id.dummyView, 28);
        CHECKOUT_VIEW_IDS.put(R.id.nextButton, 29);
    }

    /**
     * LinearLayout from slot 1 that hosts the included pay-with layout; it is kept here because
     * none of the superclass constructor arguments takes bindings[1].
     */
    @NonNull
    private final LinearLayout rootContainer;

    /**
     * Pending-change bits: 0x2 subtitle, 0x4 checked, 0x10 title, 0x20 discount, 0x40 price, 0x80
     * refresh everything; the setters, executeBindings, hasPendingBindings and invalidateAll touch
     * it under synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the view tree once and fills a 30-element array, one slot per bound,
     * id-mapped or included view, which the private constructor then casts into fields.
     */
    public FragmentPelreVoStepTwoBindingImpl(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 30, CHECKOUT_INCLUDES,
                CHECKOUT_VIEW_IDS));
    }
    private FragmentPelreVoStepTwoBindingImpl(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view,
            @NonNull final Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(component, view, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[24]
                , (android.view.View) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[28]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[29]
                , (RadioListBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[27]
                );
        // Marks everything dirty until invalidateAll below narrows the flags to the 0x80
        // refresh-all bit.
        this.mDirtyFlags = -1L;
        this.statusText.setTag(null);
        this.ratingText.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[1];
        this.rootContainer.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.radioList);
        this.footerLayout.setTag(null);
        this.stockText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Forwards the owner to the nested radio list, so observers in the included layout follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.radioList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Set Title
     * @param Title the {@code String} should be assigned to the {@code mTitle} variable.
     */
    @Override
    public void setTitle(@Nullable final String Title) {
        // Title reaches statusText through setTextIfNotNull; bit 0x10 selects it.
        this.title = Title;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings rather than running it now, so setters called in a row share
        // one pass with their bits ORed together.
        super.requestRebind();
    }

    /**
     * Set Price
     * @param Price the {@code Double} should be assigned to the {@code mPrice} variable.
     */
    @Override
    public void setPrice(@Nullable final Double Price) {
        // Price is drawn into ratingText through setPriceText; bit 0x40 selects it.
        this.price = Price;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Set Selected
     * @param Selected the {@code Boolean} should be assigned to the {@code mSelected} variable.
     */
    @Override
    public void setSelected(@Nullable final Boolean Selected) {
        this.selected = Selected;

    }

    /**
     * Set Checked
     * @param Checked the {@code Boolean} should be assigned to the {@code mChecked} variable.
     */
    @Override
    public void setChecked(@Nullable final Boolean Checked) {
        // Checked is passed to the nested radio list's setSelected; bit 0x4 selects it.
        this.checked = Checked;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Set Subtitle
     * @param Subtitle the {@code String} should be assigned to the {@code mSubtitle} variable.
     */
    @Override
    public void setSubtitle(@Nullable final String Subtitle) {
        // Subtitle becomes stockText's text through the standard TextView adapter; bit 0x2 selects
        // it.
        this.subtitle = Subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Set Discount
     * @param Discount the {@code Double} should be assigned to the {@code mDiscount} variable.
     */
    @Override
    public void setDiscount(@Nullable final Double Discount) {
        // Discount is drawn into noteText through setPriceOrLater; bit 0x20 selects it.
        this.discount = Discount;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, so a setter that runs during the pass leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final java.lang.String androidxDatabindingViewDataBindingSafeUnboxSubtitle = this.subtitle;
        final java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxChecked = this.checked;
        final java.lang.String androidxDatabindingViewDataBindingSafeUnboxTitle = this.title;
        final java.lang.Double ViewDataBindingSafeUnboxDiscount = this.discount;
        final java.lang.Double ViewDataBindingSafeUnboxPrice = this.price;
        // safeUnbox turns a null Double into 0.0. Example: setDiscount(null) leaves flags at 0x20,
        // and 0x20 & 0xa0 is nonzero, so noteText receives 0.0.
        final double discount = (dirtyFlags & 0xa0L) != 0 ? ViewDataBinding.safeUnbox(ViewDataBindingSafeUnboxDiscount) : 0.0;
        final double price = (dirtyFlags & 0xc0L) != 0 ? ViewDataBinding.safeUnbox(ViewDataBindingSafeUnboxPrice) : 0.0;

        // Each mask is one variable's bit ORed with 0x80, so one setter touches one view while
        // invalidateAll touches all five. For example, flags of 0x10 match only 0x90 and update
        // statusText alone.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.stockText, androidxDatabindingViewDataBindingSafeUnboxSubtitle);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.radioList.setSelected(androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextBindings.setTextIfNotNull(this.statusText, androidxDatabindingViewDataBindingSafeUnboxTitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindings.setPriceOrLater(this.noteText, discount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextBindings.setPriceText(this.ratingText, price);
        }
        // Runs the included layout's own pending bindings last, after it has received the checked
        // value.
        ViewDataBinding.executeBindingsOn(this.radioList);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the nested radio list still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.radioList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the 0x80 bit rather than ORing it; every mask in executeBindings contains
            // that bit, so the next pass rewrites all five views.
            this.mDirtyFlags = 0x80L;
        }
        this.radioList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is matched, so values come in only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every field change as unhandled, so none of them sets a dirty bit.
        return false;
    }
}
