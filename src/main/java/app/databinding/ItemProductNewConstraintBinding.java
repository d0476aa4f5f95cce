package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.textview.ExpandableHtmlTextView;
import com.dorleza.customers.data.models.NewProductModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import app.com.chefaa.R;

public class ItemProductNewConstraintBinding extends ProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[] {"points_number_layout"}, new int[] {16}, new int[] {R.layout.points_number_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceText, 1);
        sViewsWithIds.put(R.id.favoriteIcon, 2);
        sViewsWithIds.put(R.id.favoriteLoading, 3);
        sViewsWithIds.put(R.id.brandText, 4);
        sViewsWithIds.put(R.id.categoryText, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.stockText, 7);
        sViewsWithIds.put(R.id.productImage, 8);
        sViewsWithIds.put(R.id.shareButton, 9);
        sViewsWithIds.put(R.id.ratingText, 10);
        sViewsWithIds.put(R.id.addLoading, 11);
        sViewsWithIds.put(R.id.oldPriceText, 12);
        sViewsWithIds.put(R.id.discountText, 13);
        sViewsWithIds.put(R.id.quantityText, 14);
        sViewsWithIds.put(R.id.increaseButton, 15);
        sViewsWithIds.put(R.id.actionsLayout, 17);
        sViewsWithIds.put(R.id.codeText, 18);
        sViewsWithIds.put(R.id.detailsLayout, 19);
        sViewsWithIds.put(R.id.loadingIndicator, 20);
        sViewsWithIds.put(R.id.titleText, 21);
        sViewsWithIds.put(R.id.nameText, 22);
        sViewsWithIds.put(R.id.detailsText, 23);
        sViewsWithIds.put(R.id.firstDivider, 24);
        sViewsWithIds.put(R.id.infoContainer, 25);
        sViewsWithIds.put(R.id.rootLayout, 26);
        sViewsWithIds.put(R.id.labelText, 27);
        sViewsWithIds.put(R.id.secondDivider, 28);
        sViewsWithIds.put(R.id.imagesRecyclerView, 29);
        sViewsWithIds.put(R.id.bottomDivider, 30);
    }

    private long mDirtyFlags = -1;

    @Nullable
    private Boolean mExpanded;
    @Nullable
    private NewProductModel mProduct;
    public ItemProductNewConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ItemProductNewConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[22]
                , (ExpandableHtmlTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[12]
                , (ExpandableHtmlTextView) bindings[23]
                , (AppCompatTextView) bindings[10]
                , (View) bindings[24]
                , (LinearLayout) bindings[25]
                , (ConstraintLayout) bindings[26]
                , (AppCompatTextView) bindings[27]
                , (View) bindings[28]
                , (RecyclerView) bindings[29]
                , (View) bindings[30]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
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
    }
}
