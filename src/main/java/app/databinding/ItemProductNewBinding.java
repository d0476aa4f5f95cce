/*
 * Fills a product row from a NewProductModel and three Boolean flags. Each setter stores its
 * value, sets the single dirty bit and requests a rebind. executeBindings then clears that bit and
 * redraws every view from the current values, whatever changed. Flags reach the views through
 * safeUnbox, so a null flag acts as false. The nested stockInfo binding is invalidated, checked
 * for pending work and executed along with this one, always after the parent's views are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.NewProductModel;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatImageButton;
import android.widget.TextView;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.text.TextUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.bindingadapters.ImageBindings;
import app.bindingadapters.ViewBindings;
import app.com.chefaa.R;
import java.util.List;

/**
 * The search and offer product row (item_product_new): name, prices, image, bundle tag and quantity follow the bound
 * product; titleText is the add-to-cart control, favoriteButton and addButton the minus and plus, discountText the
 * notify-me; discountVisible shows the points badge, stockVisible (the quick-delivery app type) picks the add style.
 */
public class ItemProductNewBinding extends ItemProductNewBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 20 holds a tagged view whose include of points_number_layout is placed in slot 16,
        // which is why no id below maps to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(20, new String[] {"points_number_layout"}, new int[] {16}, new int[] {R.layout.points_number_layout});
        // Ids fill slots 1 to 19, skipping 16. Slot 0 (footerLayout) and slot 20 have no id here,
        // so they are found by their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.badgeLayout, 3);
        sViewsWithIds.put(R.id.badgeText, 4);
        sViewsWithIds.put(R.id.priceText, 5);
        sViewsWithIds.put(R.id.oldPriceText, 6);
        sViewsWithIds.put(R.id.ratingText, 7);
        sViewsWithIds.put(R.id.starIcon, 8);
        sViewsWithIds.put(R.id.favoriteButton, 9);
        sViewsWithIds.put(R.id.reviewsText, 10);
        sViewsWithIds.put(R.id.cartLayout, 11);
        sViewsWithIds.put(R.id.discountText, 12);
        sViewsWithIds.put(R.id.brandText, 13);
        sViewsWithIds.put(R.id.stockText, 14);
        sViewsWithIds.put(R.id.addButton, 15);
        sViewsWithIds.put(R.id.tagsLayout, 17);
        sViewsWithIds.put(R.id.tagText, 18);
        sViewsWithIds.put(R.id.footerText, 19);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 1. Only bit 1 is
     * used after that, so any setter call marks the whole row for redraw.
     */
    private long mDirtyFlags = -1;

    public ItemProductNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemProductNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (AppCompatImageButton) bindings[9]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (AppCompatImageButton) bindings[15]
                , (PointsNumberLayoutBinding) bindings[16]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[19]);
        // Registered as contained before invalidateAll runs, because invalidateAll also
        // invalidates stockInfo.
        setContainedBinding(this.stockInfo);
        this.footerLayout.setTag(null);
        ((View) bindings[20]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        stockInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's own bit is set; only when that bit is clear does stockInfo's
        // state decide.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stockInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFavoriteEnabled(@Nullable Boolean favoriteEnabled) {
        // Stores the flag without comparing it to the old value, so setting the same value again
        // still forces a full redraw. No property-change listener is notified.
        this.mFavoriteEnabled = favoriteEnabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setStockVisible(@Nullable Boolean stockVisible) {
        this.mStockVisible = stockVisible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setProduct(@Nullable NewProductModel product) {
        // No local fields are watched, so later changes made inside the model are not seen. The
        // row updates only when setProduct or another setter is called again, even with the same
        // object.
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setDiscountVisible(@Nullable Boolean discountVisible) {
        this.mDiscountVisible = discountVisible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so values can only come through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bit is cleared before the values are read, so a setter that runs during this pass
        // sets it again and gets another rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        NewProductModel product = mProduct;
        boolean isNow = safeUnbox(mStockVisible);
        // GONE rather than INVISIBLE, so the points badge takes no space when hidden. A null
        // discountVisible hides it.
        stockInfo.getRoot().setVisibility(safeUnbox(mDiscountVisible) ? View.VISIBLE : View.GONE);
        starIcon.setEnabled(safeUnbox(mFavoriteEnabled));
        titleText.setBackground(AppCompatResources.getDrawable(titleText.getContext(),
                isNow ? R.drawable.add_cart_shape_green_solid : R.drawable.add_cart_shape_blue_solid));
        addButton.setImageDrawable(AppCompatResources.getDrawable(addButton.getContext(),
                isNow ? R.drawable.ic_add_cart_new : R.drawable.ic_add_cart_blue));
        // With a null product nothing below runs, so these views keep what they last showed, such
        // as the previous product's title in a reused row.
        if (product != null) {
            footerText.setText(product.getTitle());
            ViewBindings.setEffectivePrice(priceText, product.getFinal_price(), product.getPrice());
            ViewBindings.setStrikethroughPrice(oldPriceText, product.getFinal_price(), product.getPrice());
            // The old price shows only when the final price is lower. Final 80 with price 100
            // shows it; 100 with 100 hides it.
            oldPriceText.setVisibility(product.getFinal_price() < product.getPrice() ? View.VISIBLE : View.GONE);
            List<String> images = product.getImages();
            // A null or empty image list passes an empty string, not null, to the loader.
            ImageBindings.loadImageWithCdn(productImage, images != null && !images.isEmpty() ? images.get(0) : "");
            badgeText.setText(product.getBundle_tag());
            badgeLayout.setVisibility(TextUtils.isEmpty(product.getBundle_tag()) ? View.GONE : View.VISIBLE);
            // reviewsText holds the quantity between the minus (favoriteButton) and plus (addButton) buttons.
            reviewsText.setText(String.valueOf(product.getCart_quantity()));
            // These two checks give three states. Out of stock shows only discountText. In stock
            // with quantity 0 shows titleText. In stock with quantity 2 shows cartLayout and the
            // controls inside it.
            boolean inCart = product.getCart_quantity() > 0;
            boolean outOfStock = product.getOut_of_stock();
            discountText.setText(product.is_notified() ? R.string.label_will_notified : R.string.label_notify_me);
            discountText.setVisibility(outOfStock ? View.VISIBLE : View.GONE);
            titleText.setVisibility(!outOfStock && !inCart ? View.VISIBLE : View.GONE);
            cartLayout.setVisibility(!outOfStock && inCart ? View.VISIBLE : View.GONE);
            // These three copy the visibility set on the line above, so they must stay after it.
            favoriteButton.setVisibility(cartLayout.getVisibility());
            reviewsText.setVisibility(cartLayout.getVisibility());
            addButton.setVisibility(cartLayout.getVisibility());
        }
        executeBindingsOn(stockInfo);
    }
}
