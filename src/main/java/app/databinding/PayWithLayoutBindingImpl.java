/*
 * Binds one Boolean, selected, to a two-choice payment picker made of a first radio, a second
 * radio and the online payment layout. setSelected stores the value, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings runs its work when either bit
 * is set and derives the checked state, icon and background of each view from that single flag.
 * Within one pass the two radios always end in opposite checked states.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.com.chefaa.R;

import adapters.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class PayWithLayoutBindingImpl extends RadioListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 4 to 6 come from these ids, slot 0 is the root LinearLayout, and mapBindings fills
     * slots 1 to 3 from the layout's other bound views.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.paymentDivider, 4);
        viewIds.put(R.id.paymentHeader, 5);
        viewIds.put(R.id.savedCardRecyclerView, 6);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public PayWithLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private PayWithLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlinePaymentLayout.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough, because executeBindings tests mask 3, so a full invalidate
            // recomputes every view even when selected has not changed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        // The field is written before the dirty bit is set, and executeBindings reads it only
        // after copying and clearing the flags under the lock.
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing under the lock means a setSelected call that arrives during a
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Drawable firstRadioBackground = null;
        boolean notSelected = false;
        boolean selectedBoolean = false;
        boolean secondRadioChecked = false;
        Drawable drawable = null;
        Drawable drawable2 = null;
        Drawable drawable4 = null;
        if ((dirtyFlags & 3) != 0) {
            // A null selected unboxes to false, so null acts as the second choice and the second
            // radio ends up checked.
            selectedBoolean = safeUnbox(selected);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= selectedBoolean ? 0x8L | 0x20L | 0x80L | 0x200L : 0x4L | 0x10L | 0x40L | 0x100L;
            }
            notSelected = !selectedBoolean;
            // DrawableRes: checked / not checked for each radio and background
            Context applicationContext = secondRadio.getContext();
            // Example: with selected true, the second radio gets the disabled credit card icon,
            // the first radio gets the cash icon and the rounded cart background, and the online
            // payment layout gets the checkout radio background. With selected false, each of
            // these pairs swaps.
            int secondDrawablePositive = selectedBoolean ? R.drawable.ic_credit_card_disabled : R.drawable.cc;
            drawable = AppCompatResources.getDrawable(applicationContext, secondDrawablePositive);

            Context context = firstRadio.getContext();
            firstRadioBackground = selectedBoolean ?
                    AppCompatResources.getDrawable(context, R.drawable.shape_rounded_button_cart_bg) :
                    AppCompatResources.getDrawable(context, R.drawable.shape_checkout_radio_bg);

            int context2DrawablePositive = selectedBoolean ? R.drawable.cash : R.drawable.ic_cash_disabled;
            drawable2 = AppCompatResources.getDrawable(firstRadio.getContext(), context2DrawablePositive);
            drawable4 = selectedBoolean ?
                    AppCompatResources.getDrawable(onlinePaymentLayout.getContext(), R.drawable.shape_checkout_radio_bg) :
                    AppCompatResources.getDrawable(onlinePaymentLayout.getContext(), R.drawable.shape_rounded_button_cart_bg);

            // notSelected is already a primitive, so this only copies it, and the result is always
            // the inverse of the first radio's checked value.
            secondRadioChecked = safeUnbox(notSelected);
        }

        if ((dirtyFlags & 3) != 0) {
            // All six setters run together because every value depends on the one flag, and the
            // backgrounds are applied before the checked states and compound drawables.
            ViewBindingAdapter.setBackground(this.onlinePaymentLayout, drawable4);
            ViewBindingAdapter.setBackground(this.firstRadio, firstRadioBackground);
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, selectedBoolean);

            TextBindingAdapter.setDrawable(this.firstRadio, drawable2);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, secondRadioChecked);
            TextBindingAdapter.setDrawable(this.secondRadio, drawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled here, so setSelected is the only way to change the bound
        // value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
