/*
 * Concrete binding for a product row. It maps the inflated views into fixed slots, then on each
 * binding pass reads one NewProductModel and pushes prices, title with bundle tag, the first
 * image, low-stock visibility and quantity text into the views. Dirty bits guarded by this
 * object's lock decide whether a pass does any work: invalidateAll marks everything dirty and asks
 * for a rebind, and executeBindings snapshots and clears the bits before reading the model. A null
 * model still binds, using zero prices, null texts and an empty image URL.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindingadapters.ImageBindings;
import app.bindingadapters.ViewBindings;
import app.com.chefaa.R;
import adapters.TextBindingAdapter;

import com.dorleza.customers.data.models.NewProductModel;
import com.dorleza.customers.data.models.PivotModel;

import java.util.List;

public class ProductItemBinding extends NewProductBinding  {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by binding tag; the
     * one entry places R.id.price_before_discount at slot 6.
     */
    private static final SparseIntArray idToPosition = new SparseIntArray();
    static {
        idToPosition.put(R.id.price_before_discount, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final TextView priceView;

    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: mapBindings fills indices 0 to 6, and the private constructor unpacks them
        // by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, idToPosition));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6, 1, 3 and 5 go to the superclass in its parameter order; slots 0 and 2 become
        // private fields of this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each located view's tag is reset to null once the view has been mapped.
        this.rootLayout.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.nameText.setTag(null);
        this.imageView.setTag(null);
        this.brandText.setTag(null);
        this.ratingText.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed; the lock matches the writers in
        // invalidateAll and executeBindings.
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
            // Assigns rather than ORs, so pending bits are replaced by the single
            // full-invalidation bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the lock, so a change that arrives during the pass sets fresh
        // bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The superclass's model variable is read once, so the whole pass uses the same instance.
        NewProductModel model = product;
        // bits 0x1 and 0x2: the model changed or everything was invalidated
        long modelDirty = dirtyFlags & 0x3L;
        String productModelTitle;
        String productModelBundleTag;
        int lowStockVisibility;
        String quantityText;
        boolean hasImages;
        double productModelFinalPrice;
        double productModelPrice;
        List<String> productModelImages;

        if (modelDirty != 0) {
            PivotModel quantityPivotModel;
            boolean productModelLowStock;
            if (model != null) {
                quantityPivotModel = model.getPivot();
                productModelFinalPrice = model.getFinal_price();
                productModelPrice = model.getPrice();
                productModelTitle = model.getTitle();
                productModelImages = model.getImages();
                productModelLowStock = model.getLow_stock();
                productModelBundleTag = model.getBundle_tag();
            } else {
                // Null model: prices are 0, texts and images are null and stock is not low, so the
                // views are bound to empty values rather than left unchanged.
                productModelFinalPrice = 0;
                productModelPrice = 0;
                productModelBundleTag = null;
                quantityPivotModel = null;
                productModelTitle = null;
                productModelImages = null;
                productModelLowStock = false;
            }
            if (modelDirty != 0) {
                // Records the low-stock outcome in the local flag copy as 0x20 when low and 0x10
                // when not.
                dirtyFlags |= productModelLowStock ? 0x20L : 0x10L;
            }
            // A missing pivot counts as quantity 0; for example, pivot quantity 3 makes
            // quantityText the qty string followed by 3.
            int quantity = quantityPivotModel != null ? quantityPivotModel.getQuantity() : 0;
            // GONE removes priceView from layout space when stock is not low.
            lowStockVisibility = productModelLowStock ? View.VISIBLE : View.GONE;
            int imagesCount = productModelImages != null ? productModelImages.size() : 0;
            quantityText = ratingText.getResources().getString(R.string.qty) + quantity;
            hasImages = imagesCount > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks a non-empty image list and 0x4 a null or empty one; 0x8 gates the
                // first-image read below.
                if (hasImages) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            // Nothing relevant is dirty: these values only satisfy definite assignment, because
            // the bind block below is skipped.
            productModelFinalPrice = 0;
            productModelPrice = 0;
            productModelBundleTag = null;
            quantityText = null;
            hasImages = false;
            productModelImages = null;
            lowStockVisibility = 0;
            productModelTitle = null;
        }
        // the first image is only read when the list has images (bit 0x8)
        String firstImage = (dirtyFlags & 0x8L) != 0 && productModelImages != null ? androidx.databinding.ViewDataBinding.getFromList(productModelImages, 0) : null;
        long bindDirty = dirtyFlags & 0x3L;
        // Images [a, b] give the URL a; a null or empty list gives the empty string, and outside a
        // pass the value is null and unused.
        String imageUrl = bindDirty != 0 ? hasImages ? firstImage : "" : null;
        // All five views update together whenever bit 0x1 or 0x2 is set; there is no finer
        // per-view tracking.
        if (bindDirty != 0) {
            this.priceView.setVisibility(lowStockVisibility);
            // nameText gets final price and price, brandText gets title with bundle tag, and
            // ratingText gets the quantity text, each through a binding helper.
            ViewBindings.setStrikethroughPrice(this.nameText, productModelFinalPrice, productModelPrice);
            ImageBindings.loadImageUrl(this.imageView, imageUrl);
            ViewBindings.setColoredPrefixText(this.brandText, productModelTitle, productModelBundleTag);
            TextBindingAdapter.bindText(this.ratingText, quantityText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Never stores any variable and reports every id as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field triggers a rebind, so changes inside the model appear only after a
        // new binding pass is requested.
        return false;
    }
}
