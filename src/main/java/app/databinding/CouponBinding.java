/*
 * Drives the label of a coupon row from an inherited Boolean named expanded. Only that one text
 * view changes. The container, icon, title, hint and button are found from the id table and handed
 * to CircleProfileBinding. executeBindings reads the dirty flags under the lock and clears them.
 * It then applies the text and its color together whenever bit 0x1 or the full-invalidate bit 0x2
 * is set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CouponBinding extends CircleProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 come from this table. Slot 0 is the root LinearLayout and slot 1 is the name
     * text, which has no entry and is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promoCodeLayout, 2);
        sViewsWithIds.put(R.id.couponIcon, 3);
        sViewsWithIds.put(R.id.couponTitle, 4);
        sViewsWithIds.put(R.id.useCouponText, 5);
        sViewsWithIds.put(R.id.makeOrderButton, 6);
    }

    /**
     * -1 makes every mask match on the first pass.
     */
    private long dirtyFlags = -1;

    public CouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order rather than slot order, so each cast
        // must keep its own index.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CircleImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[2], (TextView) bindings[5]);
        // Only slots 0 and 1 were found by tag, and only their tags are cleared here.
        profileContainer.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once so both derived values come from the same state.
        Boolean expanded = this.expanded;
        String nameTextNameTextGetResourcesGetStringExpandedR2760StringCartRemoveCouponR2160StringAdd = null;
        boolean androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBooleanExpanded = false;
        int nameTextNameTextGetResourcesGetColorExpandedR2670ColorRedSpOrdersR2570ColorColorPrimary = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset state shows the add text in the primary
            // color.
            androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBooleanExpanded = ViewDataBinding.safeUnbox(expanded);

            if ((dirtyFlags & 0x3L) != 0) {
                // Two pairs of branch bits, 0x4/0x8 for the string and 0x10/0x20 for the color,
                // record the choice on the local copy only.
                if (androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBooleanExpanded) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                if (androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBooleanExpanded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // expanded ? @string/cart_remove_coupon : @string/add
            nameTextNameTextGetResourcesGetStringExpandedR2760StringCartRemoveCouponR2160StringAdd = androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBooleanExpanded ? nameText.getResources().getString(R.string.cart_remove_coupon) : nameText.getResources().getString(R.string.add);
            // expanded ? @color/red_sp_orders : @color/colorPrimary
            nameTextNameTextGetResourcesGetColorExpandedR2670ColorRedSpOrdersR2570ColorColorPrimary = androidDatabindingLibrarySysAdaptersViewAdaptersViewDatabindingCheckedJavaLangBooleanExpanded ? ViewDataBinding.getColorFromResource(nameText, R.color.red_sp_orders) : ViewDataBinding.getColorFromResource(nameText, R.color.colorPrimary);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and color are set in one block, so a change of expanded cannot leave them out
            // of step.
            TextViewBindingAdapter.setText(this.nameText, nameTextNameTextGetResourcesGetStringExpandedR2760StringCartRemoveCouponR2160StringAdd);
            // The color is an already resolved int from getColorFromResource and is passed
            // straight to setTextColor.
            this.nameText.setTextColor(nameTextNameTextGetResourcesGetColorExpandedR2670ColorRedSpOrdersR2570ColorColorPrimary);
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

            // Only the full-invalidate bit is set. It still matches mask 0x3, so both derived
            // values are recomputed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
