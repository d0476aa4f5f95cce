/*
 * Binds one cart product row from two inputs, a selection flag and a product model, to a remove
 * button, a quantity layout, an image, a name and a price. Each setter stores its value, sets its
 * own dirty bit and requests a rebind; executeBindings snapshots and clears the mask, then
 * rewrites only the views whose inputs changed. Selection picks which of the remove button and
 * quantity layout shows, and the product fills the image, title and price, including the price's
 * visibility.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;
import app.bindingadapters.ImageBindings;
import app.bindingadapters.ViewBindings;

import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class CartProductItemBinding extends CartProductBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // bit 1: selected, bit 2: cartProduct, bit 4: invalidate all
    private long dirtyFlags = -1L;

    static {
        // Only the added button is found by id; the other slots, root included, are filled from
        // view tags, which the constructor then clears.
        viewIdMap.put(R.id.added_btn, 6);
    }

    public CartProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private CartProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.removeButton.setTag(null);
        this.quantityLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // invalidateAll() sets the mask to the invalidate-all bit (0x4), so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Marks only the selection bit, so the next pass updates the remove button and
            // quantity layout and leaves image, name and price alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setProduct(CartProductUIModel cartProduct) {
        this.product = cartProduct;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the mask under the lock means a setter called during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        CartProductUIModel cartProduct = this.product;
        // Mask 5 is the selection bit or the invalidate-all bit, so a full invalidation recomputes
        // selection-driven visibility too.
        long selectedDirtyFlags = dirtyFlags & 5L;
        int priceVisibility = View.VISIBLE;
        int quantityLayoutVisibility;
        int removeButtonVisibility;
        if (selectedDirtyFlags != 0L) {
            // A null selection unboxes to false, so the remove button shows and the quantity
            // layout is hidden.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirtyFlags != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 2048L;
                }
            }
            removeButtonVisibility = isSelected ? View.GONE : View.VISIBLE;
            quantityLayoutVisibility = isSelected ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied: the views are written only under the same mask 5 test
            // further down.
            quantityLayoutVisibility = 0;
            removeButtonVisibility = 0;
        }

        long cartProductDirtyFlags = dirtyFlags & 6L;
        boolean hidePrice = true;
        boolean outOfStock;
        boolean hasImages;
        String title;
        int finalPrice;
        int price;
        List<String> images;
        if (cartProductDirtyFlags != 0L) {
            Boolean outOfStockValue;
            Integer finalPriceValue;
            Integer priceValue;
            // With no product every value stays null and unboxes to false or 0, so the row gets a
            // null title, an empty image URL and prices of 0.
            if (cartProduct != null) {
                outOfStockValue = cartProduct.getOutOfStock();
                title = cartProduct.getTitle();
                finalPriceValue = cartProduct.getFinalPrice();
                priceValue = cartProduct.getPrice();
                images = cartProduct.getImages();
            } else {
                outOfStockValue = null;
                title = null;
                finalPriceValue = null;
                priceValue = null;
                images = null;
            }
            outOfStock = ViewDataBinding.safeUnbox(outOfStockValue);
            finalPrice = ViewDataBinding.safeUnbox(finalPriceValue);
            price = ViewDataBinding.safeUnbox(priceValue);
            if (cartProductDirtyFlags != 0L) {
                if (outOfStock) {
                    // Bit 0x400 records out-of-stock; the price-hiding test below reads it.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            hasImages = (images != null ? images.size() : 0) > 0;
            if ((dirtyFlags & 6L) != 0L) {
                if (hasImages) {
                    // Bit 0x10 records that images exist and gates reading the first image below.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            hasImages = false;
            outOfStock = false;
            finalPrice = 0;
            price = 0;
            title = null;
            images = null;
        }

        String firstImage = (dirtyFlags & 0x10L) != 0L && images != null
                ? ViewDataBinding.getFromList(images, 0) : null;

        // the price is hidden only for active products that are out of stock
        if ((dirtyFlags & 0x400L) == 0L
                || !ViewDataBinding.safeUnbox(cartProduct != null ? cartProduct.getActive() : null)) {
            // Reached when the item is not out of stock or not active. Example: out of stock and
            // active skips this, so hidePrice stays true and the price becomes invisible.
            hidePrice = false;
        }

        long productDirtyFlags = dirtyFlags & 6L;
        String imageUrl;
        if (productDirtyFlags != 0L) {
            // An item with images shows its first one; otherwise an empty string, not null, goes
            // to the image loader.
            imageUrl = hasImages ? firstImage : "";
            // Repeats the stock check so hidePrice is false for in-stock items whatever the bit
            // test above decided.
            if (!outOfStock) {
                hidePrice = false;
            }
            if (productDirtyFlags != 0L) {
                dirtyFlags |= hidePrice ? 256L : 128L;
            }
            if (hidePrice) {
                priceVisibility = View.INVISIBLE;
            }
        } else {
            imageUrl = null;
        }

        if ((5L & dirtyFlags) != 0L) {
            // Applied on selection or full invalidation; exactly one of these two views ends up
            // visible.
            this.removeButton.setVisibility(removeButtonVisibility);
            this.quantityLayout.setVisibility(quantityLayoutVisibility);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // All product-driven views are rewritten together whenever the product or the full
            // mask changes; a selection-only change skips them.
            ImageBindings.loadImageWithCdn(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.name, title);
            this.price.setVisibility(priceVisibility);
            ViewBindings.setEffectivePrice(this.price, finalPrice, price);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
