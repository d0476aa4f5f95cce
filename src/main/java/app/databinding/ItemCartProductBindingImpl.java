/*
 * Binds one cart row from the item's product model and quantity plus the enabled and checked
 * flags, writing text, image, price and visibility onto the row and its two included layouts. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and writes only the view groups that depend on a
 * changed input. Item views follow bit 0x4, the divider follows enabled or checked, and the
 * prescription layout follows all three inputs. The included validation and prescription bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.big_save.cart.CartItemUIModel;
import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindings;
import app.bindingadapters.ViewBindings;

public class ItemCartProductBindingImpl extends ItemCartProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has thirteen view slots; slot 6 holds two included layouts, whose bindings
        // land in slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(6, 
            new String[] {"product_item_validation_layout", "need_prescription_layout"},
            new int[] {8, 9},
            new int[] {R.layout.product_item_validation_layout,
                R.layout.need_prescription_layout});
        // Views looked up by id instead of by binding tag, each paired with the slot it fills in
        // the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponAppliedContainer, 7);
        sViewsWithIds.put(R.id.deleteImageView, 10);
        sViewsWithIds.put(R.id.min_image, 11);
        sViewsWithIds.put(R.id.plus_image, 12);
    }
    // views
    @Nullable
    private final android.widget.TextView lowStockText;

    public ItemCartProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a thirteen-entry slot array and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCartProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count given to the base; slot 2, the low-stock text, is kept in
        // this class rather than passed to the base.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (ProductItemValidationLayoutBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (NeedPrescriptionBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags used to locate views during mapping are cleared once the slots are resolved.
        this.root.setTag(null);
        this.quantityText.setTag(null);
        this.productImage.setTag(null);
        // Registers the included validation layout's binding as contained by this one.
        setContainedBinding(this.productItem);
        this.lowStockText = (android.widget.TextView) bindings[2];
        this.lowStockText.setTag(null);
        setContainedBinding(this.toggle);
        this.priceText.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and each guard in executeBindings (0x24, 0x38,
                // 0x3c) includes it, so every view group is rewritten; the included bindings keep
                // their own flags and are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        productItem.invalidateAll();
        toggle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, since executeBindings runs their
        // passes.
        if (productItem.hasPendingBindings()) {
            return true;
        }
        if (toggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productItem.setLifecycleOwner(lifecycleOwner);
        toggle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x8 marks enabled, which feeds the divider (0x38) and prescription (0x3c) groups
            // but not the item group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable CartItemUIModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 marks item, which is part of all three guards, so an item change refreshes
            // every group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x10 marks checked, with the same reach as enabled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter called during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItemUIModel item = this.item;
        java.lang.Boolean enabled = this.enabled;
        java.lang.Boolean checked = this.checked;
        CartProductUIModel itemCartProductUIModel = null;
        java.lang.String javaLangStringConcatItemQuantity = null;
        java.lang.String title = null;
        java.lang.String bundleTag = null;
        List<java.lang.String> images = null;
        java.lang.String imagesGet0 = null;
        java.lang.String firstImage = null;
        java.lang.Boolean needPrescription = null;
        int safeUnboxPrice = 0;
        int safeUnboxFinalPrice = 0;
        int validationVisibility = 0;
        int lowStockVisibility = 0;
        boolean hasImages = false;
        boolean safeUnboxEnabled = false;
        boolean safeUnboxChecked = false;
        boolean notChecked = false;
        boolean enabledAndNotChecked = false;
        boolean enabledAndChecked = false;
        boolean safeUnboxNeedPrescription = false;
        boolean showPrescription = false;
        int couponVisibility = 0;
        int prescriptionVisibility = 0;

        // Runs on an item change or invalidate-all. With a null item or product model, quantity
        // shows "0", title and bundle tag stay null, both prices unbox to 0, and the validation,
        // low-stock and image views fall to their empty states.
        if ((dirtyFlags & 0x24L) != 0) {
                int itemQuantity = 0;
                java.lang.String validationError = null;
                java.lang.Boolean lowStock = null;
                java.lang.Integer price = null;
                java.lang.Integer finalPrice = null;

                if (item != null) {
                    // read item.cartProductUIModel
                    itemCartProductUIModel = item.getCartProductUIModel();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                }

                if (itemCartProductUIModel != null) {
                    validationError = itemCartProductUIModel.getValidationError();
                    title = itemCartProductUIModel.getTitle();
                    images = itemCartProductUIModel.getImages();
                    lowStock = itemCartProductUIModel.getLowStock();
                    price = itemCartProductUIModel.getPrice();
                    bundleTag = itemCartProductUIModel.getBundleTag();
                    finalPrice = itemCartProductUIModel.getFinalPrice();
                }

                // read ("") + (itemQuantity)
                javaLangStringConcatItemQuantity = ("") + (itemQuantity);
                boolean validationErrorNull = (validationError) == (null);
                boolean safeUnboxLowStock = androidx.databinding.ViewDataBinding.safeUnbox(lowStock);
                safeUnboxPrice = androidx.databinding.ViewDataBinding.safeUnbox(price);
                safeUnboxFinalPrice = androidx.databinding.ViewDataBinding.safeUnbox(finalPrice);
                // Bits 0x100 to 0x2000 record which branch was taken; of these only 0x800 is read
                // below, to guard images.get(0).
                if (validationErrorNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (safeUnboxLowStock) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // A null list and an empty list both give size 0, so get(0) is reached only when
                // at least one image exists.
                int imagesSize = (images != null) ? images.size() : 0;
                validationVisibility = (validationErrorNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                lowStockVisibility = (safeUnboxLowStock) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                hasImages = imagesSize > 0;
                if (hasImages) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        // A null enabled unboxes to false; when it is true, bits 0x8000 and 0x200000 are set, and
        // either one later lets checked be read.
        if ((dirtyFlags & 0x3cL) != 0) {
                // read safeUnbox(enabled)
                safeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                if (safeUnboxEnabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (safeUnboxEnabled) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (images != null) {
                    // read images.get(0)
                    imagesGet0 = images.get(0);
                }
        }
        // checked is read only when enabled is true; when enabled is false, both combined values
        // below come out false without it, and a null checked unboxes to false.
        if ((dirtyFlags & 0x208000L) != 0) {
                // read safeUnbox(checked)
                safeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // notChecked stays false unless enabled is true, which matches the false branch of
                // the ternary that uses it.
                notChecked = !safeUnboxChecked;
        }
        if ((dirtyFlags & 0x24L) != 0) {
                firstImage = (hasImages) ? (imagesGet0) : (null);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
                // Example: enabled true and checked false gives true and sets 0x80; enabled true
                // and checked true gives false and sets 0x40.
                enabledAndNotChecked = (safeUnboxEnabled) ? (notChecked) : (false);
                if (enabledAndNotChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Only the enabled-and-checked case shows the divider; for example, enabled null
                // with checked true unboxes to false and gives GONE.
                enabledAndChecked = (safeUnboxEnabled) ? (safeUnboxChecked) : (false);
                if (enabledAndChecked) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                couponVisibility = (enabledAndChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The product model is read again here because when only enabled or checked changed, the
        // item block did not run and the local is still null; a null model or a null
        // needPrescription unboxes to false.
        if ((dirtyFlags & 0x80L) != 0) {
                if (item != null) {
                    itemCartProductUIModel = item.getCartProductUIModel();
                }
                if (itemCartProductUIModel != null) {
                    // read item.cartProductUIModel.needPrescription
                    needPrescription = itemCartProductUIModel.getNeedPrescription();
                }
                safeUnboxNeedPrescription = androidx.databinding.ViewDataBinding.safeUnbox(needPrescription);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
                // The prescription layout shows only when enabled is true, checked is false and
                // the product needs a prescription; any other mix, such as checked true, hides it.
                showPrescription = (enabledAndNotChecked) ? (safeUnboxNeedPrescription) : (false);
                if (showPrescription) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                prescriptionVisibility = (showPrescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Quantity is turned into text by concatenation, so a quantity of 3 is shown as "3".
            TextViewBindingAdapter.setText(this.quantityText, javaLangStringConcatItemQuantity);
            ImageBindings.loadImageWithCdn(this.productImage, firstImage);
            // The validation layout is visible only when the product carries a non-null validation
            // error.
            this.productItem.getRoot().setVisibility(validationVisibility);
            this.lowStockText.setVisibility(lowStockVisibility);
            // The final price is passed before the regular price.
            ViewBindings.setEffectivePrice(this.priceText, safeUnboxFinalPrice, safeUnboxPrice);
            ViewBindings.setColoredPrefixText(this.titleText, title, bundleTag);
        }
        // The divider depends only on enabled, checked or invalidate-all, so an item-only change
        // leaves it untouched.
        if ((dirtyFlags & 0x38L) != 0) {
            this.divider.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.toggle.getRoot().setVisibility(prescriptionVisibility);
        }
        // The included bindings run their own pending flags after this binding's views are set.
        executeBindingsOn(productItem);
        executeBindingsOn(toggle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): item
        flag 3 (0x8L): enabled
        flag 4 (0x10L): checked
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 7 (0x80L): enabled ? !checked : false
        flag 8 (0x100L), flag 9 (0x200L): item.cartProductUIModel.validationError == null
        flag 10 (0x400L), flag 11 (0x800L): item.cartProductUIModel.images.size() > 0
        flag 12 (0x1000L), flag 13 (0x2000L): safeUnbox(item.cartProductUIModel.lowStock)
        flag 14 (0x4000L), flag 15 (0x8000L): safeUnbox(enabled)
        flag 16 (0x10000L), flag 17 (0x20000L): enabled && !checked ? needPrescription : false
        flag 18 (0x40000L), flag 19 (0x80000L): enabled ? checked : false
        flag 20 (0x100000L), flag 21 (0x200000L): safeUnbox(enabled)
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted here; values arrive only through the typed setters above.
        return false;
    }
}
