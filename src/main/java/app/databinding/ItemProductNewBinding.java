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
import app.com.chefaa.R;

public class ItemProductNewBinding extends ProductDetailsBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"points_number_layout"}, new int[] {16}, new int[] {R.layout.points_number_layout});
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
        sViewsWithIds.put(R.id.footerLayout, 19);
        sViewsWithIds.put(R.id.footerText, 20);
    }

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
                , (TextOnlyBinding2) bindings[16]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[20]);
        setContainedBinding(this.stockInfo);
        ((View) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(stockInfo);
    }
}
