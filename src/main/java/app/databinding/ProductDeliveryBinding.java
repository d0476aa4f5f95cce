/*
 * Binds one product row to a NewProductModel and a selected flag. It shows the delivery time,
 * seller and return policy texts, hides each row whose text is empty, and switches the three icons
 * by the selected state. setProduct and setSelected store the value, set a dirty bit and request a
 * rebind. executeBindings later reads and clears the bits under the lock and writes only the views
 * those bits affect. Bit 0x1 marks the product, 0x2 the selected flag and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.NewProductModel;

public class ProductDeliveryBinding extends NewProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.LinearLayout deliveryTimeContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView deliveryTimeIcon;
    @NonNull
    private final android.widget.TextView deliveryTimeText;
    @NonNull
    private final android.view.View deliveryTimeDivider;
    @NonNull
    private final android.widget.LinearLayout soldByContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView soldByIcon;
    @NonNull
    private final android.widget.TextView soldByText;
    @NonNull
    private final android.view.View soldByDivider;

    public ProductDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Slot 9 goes to the superclass as productName, which this class binds to the return-policy
     * text. Slots 0 to 8 are the rows, icons, texts and dividers kept here. Each setTag(null)
     * clears the tag the view carried for binding.
     */
    private ProductDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.deliveryTimeContainer = (android.widget.LinearLayout) bindings[1];
        this.deliveryTimeContainer.setTag(null);
        this.deliveryTimeIcon = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.deliveryTimeIcon.setTag(null);
        this.deliveryTimeText = (android.widget.TextView) bindings[3];
        this.deliveryTimeText.setTag(null);
        this.deliveryTimeDivider = (android.view.View) bindings[4];
        this.deliveryTimeDivider.setTag(null);
        this.soldByContainer = (android.widget.LinearLayout) bindings[5];
        this.soldByContainer.setTag(null);
        this.soldByIcon = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.soldByIcon.setTag(null);
        this.soldByText = (android.widget.TextView) bindings[7];
        this.soldByText.setTag(null);
        this.soldByDivider = (android.view.View) bindings[8];
        this.soldByDivider.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // Null is allowed and later unboxes to false through safeUnbox. Changing this flag touches
        // only the icons, not the row texts or their visibility.
        this.productSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable NewProductModel product) {
        // A null product leaves all three rows visible with no text, because null is not treated
        // as empty.
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the bind
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewProductModel product = this.product;
        java.lang.Boolean productSelected = this.productSelected;
        // Mask 0x5 covers a product change or a full invalidation, and either one recomputes the
        // texts and visibilities.
        long productDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String productDeliveryTime = null;
        boolean selectedUnbox = false;
        java.lang.String productSellerName;
        java.lang.String productReturnPolicy;
        int returnPolicyVisibility;
        int deliveryTimeVisibility;
        int soldByVisibility;

        if (productDirtyFlags != 0) {
            if (product != null) {
                productDeliveryTime = product.getDelivery_time();
                productSellerName = product.getSold_by();
                productReturnPolicy = product.getNot_return();
            } else {
                productReturnPolicy = null;
                productSellerName = null;
            }

            // Only an empty string hides a row; for null the check yields false. For example, a
            // delivery_time of "" gives GONE, while "2 days" or null gives VISIBLE.
            boolean deliveryTimeEmpty = productDeliveryTime != null ? productDeliveryTime.isEmpty() : false;
            if (productDirtyFlags != 0) {
                dirtyFlags |= deliveryTimeEmpty ? 0x10L : 0x8L;
            }
            boolean productSellerNameEmpty = productSellerName != null ? productSellerName.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= productSellerNameEmpty ? 0x100L : 0x80L;
            }
            boolean productReturnPolicyEmpty = productReturnPolicy != null ? productReturnPolicy.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= productReturnPolicyEmpty ? 0x40L : 0x20L;
            }

            // rows with an empty value are hidden
            deliveryTimeVisibility = deliveryTimeEmpty ? View.GONE : View.VISIBLE;
            soldByVisibility = productSellerNameEmpty ? View.GONE : View.VISIBLE;
            returnPolicyVisibility = productReturnPolicyEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never written to views, because the view updates below run only
            // under the same 0x5 mask.
            productReturnPolicy = null;
            productSellerName = null;
            soldByVisibility = 0;
            deliveryTimeVisibility = 0;
            returnPolicyVisibility = 0;
        }

        // Mask 0x6 covers a selected change or a full invalidation. After setProduct alone (0x1)
        // this is zero, and the icons keep their drawables.
        long selectedDirtyFlags = dirtyFlags & 0x6L;
        if (selectedDirtyFlags != 0) {
            selectedUnbox = ViewDataBinding.safeUnbox(productSelected);
        }
        // Each row's container, icon and divider get the same visibility, so a hidden row leaves
        // no stray divider. The return-policy row is the single productName text view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.deliveryTimeContainer.setVisibility(deliveryTimeVisibility);
            this.deliveryTimeIcon.setVisibility(deliveryTimeVisibility);
            TextViewBindingAdapter.setText(this.deliveryTimeText, productDeliveryTime);
            this.deliveryTimeDivider.setVisibility(deliveryTimeVisibility);
            this.soldByContainer.setVisibility(soldByVisibility);
            this.soldByIcon.setVisibility(soldByVisibility);
            TextViewBindingAdapter.setText(this.soldByText, productSellerName);
            this.soldByDivider.setVisibility(soldByVisibility);
            TextViewBindingAdapter.setText(this.productName, productReturnPolicy);
            this.productName.setVisibility(returnPolicyVisibility);
        }
        if (selectedDirtyFlags != 0) {
            // Each icon gets its pair of clock, store or return drawables along with the unboxed
            // flag. The drawables are loaded from each icon's own context on every selection
            // change.
            app.bindingadapters.ViewBindings.setDirectionalIcon(this.deliveryTimeIcon, AppCompatResources.getDrawable(this.deliveryTimeIcon.getContext(), R.drawable.ic_clock_now), AppCompatResources.getDrawable(this.deliveryTimeIcon.getContext(), R.drawable.ic_clock_waffar), selectedUnbox);
            app.bindingadapters.ViewBindings.setDirectionalIcon(this.soldByIcon, AppCompatResources.getDrawable(this.soldByIcon.getContext(), R.drawable.ic_store_now), AppCompatResources.getDrawable(this.soldByIcon.getContext(), R.drawable.ic_store_waffar), selectedUnbox);
            app.bindingadapters.ViewBindings.setDirectionalIcon(this.productName, AppCompatResources.getDrawable(this.productName.getContext(), R.drawable.ic_return_now), AppCompatResources.getDrawable(this.productName.getContext(), R.drawable.ic_return_waffar), selectedUnbox);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing into them, because bit 0x4 alone already
            // makes both masks in executeBindings non-zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
