/*
 * Fills a product card from a NewProductModel and three Boolean flags. All four setters store
 * their value and call changed, which sets the single dirty bit and requests a rebind.
 * executeBindings clears that bit and redraws every view from the current values. Null flags act
 * as false through safeUnbox. The nested textOnly binding is invalidated, checked for pending work
 * and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleza.customers.data.models.NewProductModel;
import com.github.ybq.android.spinkit.SpinKitView;
import app.bindingadapters.ImageBindings;
import app.bindingadapters.ViewBindings;
import app.com.chefaa.R;
import java.util.List;

/**
 * The product card (item_product_new_constraint): title, prices, image, quantity and the cart, favourite
 * and notify buttons follow the bound product; isFavorite enables the favourite button, isAdded
 * shows the points badge and isLoading tells the quick-delivery style.
 */
public class ItemProductNewConstraintBinding extends ItemProductNewConstraintBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 slots. The root, at slot 0, hosts the include of points_number_layout, which is
        // placed in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"points_number_layout"}, new int[] {16}, new int[] {R.layout.points_number_layout});
        sViewsWithIds = new SparseIntArray();
        // Array position i maps to slot i + 1, so priceText lands in slot 1 and notifyButton in
        // slot 24. The 0 at position 15 keeps slot 16 free for the include, and the loop skips it.
        int[] ids = {R.id.priceText, R.id.favoriteIcon, R.id.favoriteLoading, R.id.brandText, R.id.categoryText,
                R.id.descriptionText, R.id.stockText, R.id.productImage, R.id.shareButton, R.id.ratingText,
                R.id.addLoading, R.id.oldPriceText, R.id.discountText, R.id.quantityText, R.id.increaseButton, 0,
                R.id.actionsLayout, R.id.codeText, R.id.detailsLayout, R.id.loadingIndicator, R.id.titleText,
                R.id.addToCartButton, R.id.decrementButton, R.id.notifyButton};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != 0) sViewsWithIds.put(ids[i], i + 1);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll makes it 1. Only bit 1 is used after
     * that.
     */
    private long mDirtyFlags = -1;

    public ItemProductNewConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ItemProductNewConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (SpinKitView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (AppCompatImageButton) bindings[9]
                , (TextView) bindings[10]
                , (SpinKitView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (AppCompatImageButton) bindings[15]
                , (PointsNumberLayoutBinding) bindings[16]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (SpinKitView) bindings[20]
                , (AppCompatTextView) bindings[21]
                , (View) bindings[22]
                , (View) bindings[23]
                , (View) bindings[24]);
        ((View) bindings[0]).setTag(null);
        // Registered as contained before invalidateAll runs, because invalidateAll also
        // invalidates textOnly.
        setContainedBinding(this.textOnly);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        textOnly.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own bit is checked first. Only when it is clear does the nested binding decide.
        return textOnly.hasPendingBindings();
    }

    @Override
    public void setProduct(@Nullable NewProductModel product) {
        this.mProduct = product;
        changed();
    }

    @Override
    public void setIsFavorite(@Nullable Boolean isFavorite) {
        this.mIsFavorite = isFavorite;
        changed();
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        changed();
    }

    @Override
    public void setIsAdded(@Nullable Boolean isAdded) {
        this.mIsAdded = isAdded;
        changed();
    }

    /**
     * Shared by all four setters. No value is compared with the old one, so repeating a value
     * still forces a full redraw, and changes inside the model are not seen until a setter is
     * called again.
     */
    private void changed() {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so values come only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a setter that runs during this pass sets the
            // bit again and triggers another rebind.
            mDirtyFlags = 0;
        }
        NewProductModel product = mProduct;
        // A null isAdded unboxes to false and hides the badge with GONE, which frees its space.
        textOnly.getRoot().setVisibility(safeUnbox(mIsAdded) ? View.VISIBLE : View.GONE);
        // The enabled state comes from the isFavorite flag, while the selected state, set below,
        // comes from the product's is_favorite.
        favoriteIcon.setEnabled(safeUnbox(mIsFavorite));
        addToCartButton.setBackground(AppCompatResources.getDrawable(addToCartButton.getContext(),
                safeUnbox(mIsLoading) ? R.drawable.add_cart_shape_green_solid : R.drawable.add_cart_shape_blue_solid));
        // With a null product nothing below runs, so these views keep their previous values.
        if (product != null) {
            titleText.setText(product.getTitle());
            ViewBindings.setEffectivePrice(priceText, product.getFinal_price(), product.getPrice());
            ViewBindings.setStrikethroughPrice(oldPriceText, product.getFinal_price(), product.getPrice());
            // Final 80 with price 100 shows the old price; equal prices hide it.
            oldPriceText.setVisibility(product.getFinal_price() < product.getPrice() ? View.VISIBLE : View.GONE);
            quantityText.setText(String.valueOf(product.getCart_quantity()));
            favoriteIcon.setSelected(product.is_favorite());
            List<String> images = product.getImages();
            // A null or empty image list loads an empty string instead of null.
            ImageBindings.loadImageWithCdn(productImage, images != null && !images.isEmpty() ? images.get(0) : "");
            // Three states follow. Out of stock shows only notifyButton. In stock with quantity 0
            // shows addToCartButton. In stock with quantity 3 shows actionsLayout and its
            // controls.
            boolean inCart = product.getCart_quantity() > 0;
            boolean outOfStock = product.getOut_of_stock();
            notifyButton.setVisibility(outOfStock ? View.VISIBLE : View.GONE);
            addToCartButton.setVisibility(!outOfStock && !inCart ? View.VISIBLE : View.GONE);
            actionsLayout.setVisibility(!outOfStock && inCart ? View.VISIBLE : View.GONE);
            // These three copy the visibility set on the line above, so they must stay after it.
            decrementButton.setVisibility(actionsLayout.getVisibility());
            increaseButton.setVisibility(actionsLayout.getVisibility());
            quantityText.setVisibility(actionsLayout.getVisibility());
            // Either cart loading flag shows the spinner. For example, count loading true with
            // button loading false still shows it.
            addLoading.setVisibility(product.getAddToCartBtnLoading() || product.getAddToCartCountBtnLoading() ? View.VISIBLE : View.GONE);
            favoriteLoading.setVisibility(product.getAddToFavLoading() ? View.VISIBLE : View.GONE);
            loadingIndicator.setVisibility(product.getNotifyLoading() ? View.VISIBLE : View.GONE);
        }
        // The nested binding runs last, after its root visibility has been set above.
        executeBindingsOn(textOnly);
    }
}
