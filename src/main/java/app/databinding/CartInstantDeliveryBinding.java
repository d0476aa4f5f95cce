/*
 * Binds an instant-delivery radio option whose look follows one Boolean, selected. setSelected
 * stores the value, sets dirty bit 1, notifies property listeners and schedules a rebind.
 * executeBindings then chooses between two sets of backgrounds and a text color, and checks or
 * unchecks the radio button to match. The root, radioButton (slot 2) and actionText (slot 1) are
 * bound by expressions. The image, title, description and time views at slots 3 to 6 are only
 * located by id.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.com.chefaa.R;

public class CartInstantDeliveryBinding extends RadioOptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    /**
     * Kept here because its background changes with the selection and the parent does not expose
     * it.
     */
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views start at slot 3 because slots 0 to 2 belong to the expression-bound root,
        // actionText and radioButton, which is why 7 views are mapped.
        sViewsWithIds.put(R.id.ivOption, 3);
        sViewsWithIds.put(R.id.tvOption, 4);
        sViewsWithIds.put(R.id.tvDes, 5);
        sViewsWithIds.put(R.id.tvDetailsTime, 6);
    }

    public CartInstantDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CartInstantDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatRadioButton) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. executeBindings tests the mask 3, so an invalidation
            // reapplies the selection styles even if setSelected has never been called.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // app.databinding.RadioOptionBinding
    public void setSelected(Boolean Selected) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.selected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners observing this binding are told the property changed before the rebind is
        // queued.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int colorResId;
        Drawable rootLayoutBgDrawable;
        boolean isSelected;
        Drawable actionTextBgDrawable;
        int actionTextColor;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setSelected that arrives
            // during this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null selected into false, so an option that was never set shows
            // the unselected styles.
            isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = isSelected ? dirtyFlags | 8 | 32 : dirtyFlags | 4 | 16;
                dirtyFlags = isSelected ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            // For example, selected true gives white text, a green rounded actionText background
            // and a gradient root. False or null gives gray-7 text and gray rounded backgrounds on
            // both views.
            colorResId = ViewDataBinding.getColorFromResource(this.actionText, isSelected ? R.color.white : R.color.color_gray_7);
            actionTextBgDrawable = AppCompatResources.getDrawable(this.actionText.getContext(), isSelected ? R.drawable.shape_rounded_button_green_radius8 : R.drawable.shape_round_gray_radius_8);
            rootLayoutBgDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), isSelected ? R.drawable.instant_selected_gradient : R.drawable.shape_round_gray3_radius_8);
        } else {
            colorResId = 0;
            rootLayoutBgDrawable = null;
            isSelected = false;
            actionTextBgDrawable = null;
        }
        // Views are written only when bit 1 or bit 2 was set, so the zero and null defaults from
        // the else branch never reach the screen.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBgDrawable);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, isSelected);
            actionTextColor = colorResId;
            ViewBindingAdapter.setBackground(this.actionText, actionTextBgDrawable);
            this.actionText.setTextColor(actionTextColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // selected is passed in through setSelected, not through this generic setter, which
        // accepts no ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
