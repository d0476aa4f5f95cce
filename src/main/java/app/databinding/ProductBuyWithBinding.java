package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import adapters.ViewBindingAdapters;

import com.dorleza.customers.data.models.BuyWithModel;
import com.dorleza.customers.data.models.NewProductModel;

import java.util.ArrayList;


/**
 * Binds the buy-with section of a product page. The whole section is hidden when the product has
 * no buy-with entries, and the add button is restyled by the loading flag.
 */
public class ProductBuyWithBinding extends ProductSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final AppCompatTextView mTitle;

    /**
     * Bits: 0x1 product changed, 0x2 loading changed, 0x4 full rebind. Starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mContainer;

    @NonNull
    private final View mDivider;

    public ProductBuyWithBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 container, 1 title, 2 list, 3 titleText, 4 addButton, 5 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductBuyWithBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatTextView) bindings[3], (RecyclerView) bindings[2]);

        this.addButton.setTag(null);
        this.titleText.setTag(null);
        this.list.setTag(null);
        mContainer = (LinearLayout) bindings[0];
        mContainer.setTag(null);
        mTitle = (AppCompatTextView) bindings[1];
        mTitle.setTag(null);
        mDivider = (View) bindings[5];
        mDivider.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        // Set under the same lock executeBindings uses to read and clear the flags, so a change
        // cannot be lost between the two.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable NewProductModel Product) {
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        // Take and clear the flags in one step. A setter called after this marks a new pass
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewsVisibility = 0;
        int integer0 = 0;
        NewProductModel productModelApi = product;
        Boolean boolean1 = loading;
        boolean boolean0 = false;
        Drawable drawableLoading = null;
        // 0x5 means product changed or full rebind. A null product or a null buy-with list counts
        // as size 0, which gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            ArrayList<BuyWithModel> variableProductBuyWithModel = null;
            if (productModelApi != null) variableProductBuyWithModel = productModelApi.getBuy_with();
            int getBuyWithSize = 0;
            if (variableProductBuyWithModel != null) getBuyWithSize = variableProductBuyWithModel.size();

            boolean getBuyWithSizeEq0 = (getBuyWithSize == 0);
            dirtyFlags = (dirtyFlags | (getBuyWithSizeEq0 ? 0x100L : 0x80L));

            viewsVisibility = (getBuyWithSizeEq0 ? View.GONE : View.VISIBLE);
        }
        // 0x6 means loading changed or full rebind. A null loading unboxes to false, which picks
        // baby_blue text and the waffar selector.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean0 = ViewDataBinding.safeUnbox(boolean1);
            dirtyFlags = (dirtyFlags | (boolean0 ? (0x10L | 0x40L) : (0x8L | 0x20L)));
            // Text color and background come from the same boolean, so they always show the same
            // state.
            integer0 = getColorFromResource(this.addButton, boolean0 ? R.color.colorPrimaryDark : R.color.baby_blue);
            Context context = this.addButton.getContext();
            drawableLoading = (boolean0 ? AppCompatResources.getDrawable(context, R.drawable.now_selector_button) : AppCompatResources.getDrawable(context, R.drawable.waffar_selector_button));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.addButton, drawableLoading);
            this.addButton.setTextColor(integer0);
        }
        // All five views get one visibility, so the section shows or hides as a unit.
        if ((dirtyFlags & 0x5L) != 0) {
            this.addButton.setVisibility(viewsVisibility);
            this.titleText.setVisibility(viewsVisibility);
            this.list.setVisibility(viewsVisibility);
            mTitle.setVisibility(viewsVisibility);
            mDivider.setVisibility(viewsVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. 0x4 lies in both masks 0x5 and
            // 0x6, so every block runs again.
            mDirtyFlags = 0x4L;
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
