/*
 * Shows a radio option row whose checked state and label come from setChecked and setLabel. Each
 * setter stores its value in a field inherited from RadioTextBinding, raises a dirty bit and
 * requests a rebind. executeBindings later pushes the values to the views. The dirty bits are 0x1
 * for checked, 0x2 for label and 0x4 for a full invalidate. Reads and writes of the flags are
 * synchronized, while the view updates run outside the lock.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.com.chefaa.R;

public class CheckoutRadioBinding extends RadioTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the first executeBindings takes every branch.
     */
    private long dirtyFlags = -1;

    public CheckoutRadioBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the ConstraintLayout root at 0, the text at 1 and the radio
        // button at 2. No id table is given, so they are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckoutRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during the view
        // updates raises a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean checked = this.checked;
        String label = this.label;
        boolean androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBoolean1 = false;
        Drawable cartCheckBgDrawableRootLayoutAndroidDatabindingLibraryViewsBinderSysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBooleanRootLayoutGetContextCheckoutRadioBgDrawable = null;

        // Mask 0x5 is the checked bit plus the full-invalidate bit. For example, setChecked(true)
        // leaves 0x1, so the background and radio state update, while 0x1 & 0x6 is 0 and the label
        // is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null Boolean unboxes to false, so an unset checked state shows the plain
            // background and an unchecked button.
            androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBoolean1 = ViewDataBinding.safeUnbox(checked);

            if ((dirtyFlags & 0x5L) != 0) {
                // The 0x10 and 0x8 bits record which branch was taken; they only change the local
                // copy.
                if (androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBoolean1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // checked rows get the cart background, the others the plain radio background
            cartCheckBgDrawableRootLayoutAndroidDatabindingLibraryViewsBinderSysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBooleanRootLayoutGetContextCheckoutRadioBgDrawable = androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBoolean1 ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_rounded_button_cart_bg) : AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_checkout_radio_bg);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, cartCheckBgDrawableRootLayoutAndroidDatabindingLibraryViewsBinderSysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBooleanRootLayoutGetContextCheckoutRadioBgDrawable);
            // The background and check state are always written together, so they cannot disagree.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBoolean1);
        }
        // Mask 0x6 is the label bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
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

            // Only the full-invalidate bit is set, and it matches both masks in executeBindings,
            // so both blocks run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the value changed before the rebind is
        // queued.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables are set only through setChecked and setLabel; this generic path accepts none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
