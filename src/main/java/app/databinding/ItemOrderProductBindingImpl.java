/*
 * Binds an ordered product onto a list row that contains a nested prescription binding. setProduct
 * stores the model and sets bit 0x2; invalidateAll sets 0x4 and also invalidates the nested
 * binding. executeBindings consumes both bits and derives the low-stock and prescription
 * visibility, the price, the first image URL, the title and the quantity text. After writing them
 * it always flushes the nested binding. The nested binding shares the lifecycle owner and the
 * pending state: hasPendingBindings is true if either one has work.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.bindingadapters.ImageBindings;
import app.com.chefaa.R;

import com.dorleza.customers.data.models.NewProductModel;
import com.dorleza.customers.data.models.PivotModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemOrderProductBindingImpl extends ItemOrderProductBinding {

    /**
     * Nine binding slots; the IncludedLayouts entry describes which included layout fills which
     * slot.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    static {
        // For the view at index 0, the root, the prescription layout is included and its binding
        // is placed in slot 6.
        sIncludes.setIncludes(0, new String[]{"need_prescription_layout"},
            new int[]{6},
            new int[]{R.layout.need_prescription_layout});
        // Views that are reached only by id and have no expressions: container goes to slot 7 and
        // price_before_discount to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.price_before_discount, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mContainer;
    private final TextView mLowStockView;

    public ItemOrderProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1; slots 0 and 2, the root container and the low-stock text, are not
        // passed up and are kept in this class instead.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (NeedPrescriptionBinding) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Makes this binding the container of the nested one, so rebind requests from the
        // prescription layout go through this binding.
        setContainedBinding(this.prescriptionLayout);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mLowStockView = (TextView) bindings[2];
        this.mLowStockView.setTag(null);
        this.priceView.setTag(null);
        this.productImage.setTag(null);
        this.titleView.setTag(null);
        this.quantityView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Without this the included views would keep stale values after a full refresh.
        prescriptionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Needed because the nested binding's pending work is only flushed from this binding's
        // executeBindings.
        if (prescriptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested layout observe lifecycle-aware data under the
        // same owner.
        prescriptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setProduct(NewProductModel product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 56 is the product property id.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so a setProduct during the pass is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PivotModel productPivot = null;
        int productPivotQuantity = 0;
        java.util.List<java.lang.String> productImages = null;
        double productFinal_price = 0.0;
        boolean productLow_stock = false;
        double productPrice = 0.0;
        java.lang.String productBundle_tag = null;
        boolean productNeed_prescription = false;
        com.dorleza.customers.data.models.NewProductModel product = this.product;
        java.lang.String productTitle = null;
        java.lang.String productQuantityText = null;
        int productImagesSize = 0;
        boolean productImagesSizeGt0 = false;
        java.lang.String productImages0 = null;
        int productLow_stockViewVISIBLEProductLow_stockVISIBLEGONE = 0;
        int productNeed_prescriptionViewGONEVISIBLEProductNeed_prescriptionGONEVISIBLE = 0;
        // Mask 0x6 covers a product change or a full invalidate; each read falls back to false,
        // 0.0 or null when product is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read product.need_prescription
            productNeed_prescription = (product != null) ? product.getNeed_prescription() : false;
            // read product.pivot
            productPivot = (product != null) ? product.getPivot() : null;
            // read product.final_price
            productFinal_price = (product != null) ? product.getFinal_price() : 0.0;
            // read product.price
            productPrice = (product != null) ? product.getPrice() : 0.0;
            // read product.title
            productTitle = (product != null) ? product.getTitle() : null;
            // read product.images
            productImages = (product != null) ? product.getImages() : null;
            // read product.low_stock
            productLow_stock = (product != null) ? product.getLow_stock() : false;
            // read product.bundle_tag
            productBundle_tag = (product != null) ? product.getBundle_tag() : null;

            // Records in the local copy which branch of the prescription condition was taken.
            if ((dirtyFlags & 0x6L) != 0) {
                if (productNeed_prescription) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Same for the low-stock condition, using bits 0x40 and 0x20.
            if ((dirtyFlags & 0x6L) != 0) {
                if (productLow_stock) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read product.need_prescription ? View.VISIBLE : View.GONE
                productNeed_prescriptionViewGONEVISIBLEProductNeed_prescriptionGONEVISIBLE = ((productNeed_prescription) ? (View.VISIBLE) : (View.GONE));
                // read product.low_stock ? View.VISIBLE : View.GONE
                productLow_stockViewVISIBLEProductLow_stockVISIBLEGONE = ((productLow_stock) ? (View.VISIBLE) : (View.GONE));

            // A missing pivot leaves quantity at 0, so the label is the qty string followed by 0.
            if (productPivot != null) {
                // read product.pivot.quantity
                productPivotQuantity = productPivot.getQuantity();
            }
            // A null image list leaves the size at 0, which later selects the empty-URL branch.
            if (productImages != null) {
                // read product.images.size()
                productImagesSize = productImages.size();
            }


                // read the quantity label followed by product.pivot.quantity
                productQuantityText = (quantityView.getResources().getString(R.string.qty)) + (productPivotQuantity);


                // read product.images.size() > 0
                productImagesSizeGt0 = (productImagesSize) > (0);
            // Bit 0x10 marks at least one image and 0x8 marks none; only 0x10 allows the read of
            // the first entry below.
            if((dirtyFlags & 0x6L) != 0) {
                if(productImagesSizeGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Guarding on 0x10 keeps index 0 inside the list: three images load the first one, while
        // an empty or null list never reaches this read.
        if ((dirtyFlags & 0x10L) != 0) {

                if (productImages != null) {
                    // read product.images.get(0)
                    productImages0 = androidx.databinding.ViewDataBinding.getFromList(productImages, 0);
                }
        }
        // Apply the data item to the UI
        if ((dirtyFlags & 0x6L) != 0) {
            // The low-stock text and the whole included prescription layout use GONE when their
            // flag is false, so they take no space.
            this.mLowStockView.setVisibility(productLow_stockViewVISIBLEProductLow_stockVISIBLEGONE);
            this.prescriptionLayout.getRoot().setVisibility(productNeed_prescriptionViewGONEVISIBLEProductNeed_prescriptionGONEVISIBLE);
            // Both the final and the original price go to setEffectivePrice, which decides how
            // they are shown.
            app.bindingadapters.ViewBindings.setEffectivePrice(this.priceView, productFinal_price, productPrice);
            // An empty string is passed when there are no images, never a null from the list.
            ImageBindings.loadImageWithCdn(this.productImage, (productImagesSizeGt0) ? (productImages0) : (""));
            // The title and the bundle tag are combined by setColoredPrefixText.
            app.bindingadapters.ViewBindings.setColoredPrefixText(this.titleView, productTitle, productBundle_tag);
            TextViewBindingAdapter.setText(this.quantityView, productQuantityText);
        }
        // Runs on every pass, even when none of this binding's bits were set, so the nested
        // layout's own changes are applied.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.prescriptionLayout);
    }

    /**
     * No id is handled by the generic setter, so the product can only be set through setProduct.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
