/*
 * Shows one PelreVoCustomItemModel in a row: its quantity, price and title go into three text
 * views, while the image buttons and image view are only mapped. setItem stores the model and
 * queues a rebind. executeBindings takes the flags under the lock, reads the model's fields once,
 * then writes all three texts together.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel;

/**
 * Binds one PelreVoCustomItemModel to three text views. Bit 1 is item and bit 2 is a full
 * rebind; mask 3 covers both.
 */
public class PelreVoCustomItemBinding extends PelreVoCustomItemBaseBinding {
    /**
     * Class attributes
     */

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    /**
     * Initialize class attributes.
     */
    static {
        includes = null;
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.imageView, 4);
        viewIdsMap.put(R.id.deleteImageView, 5);
        viewIdsMap.put(R.id.min_image, 6);
        // Slots 4 to 7 are the image views found by id. Slots 0 to 3, the container and the three
        // bound text views, come from binding tags.
        viewIdsMap.put(R.id.plus_image, 7);
    }

    /**
     * Instance attributes.
     */

    private long mDirtyFlags = -1;

    /**
     * Class default constructors
     */

    public PelreVoCustomItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots in all: four tagged views and four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdsMap));
    }

    /**
     * Class other methods.
     */

    @Override
    public void setItem(PelreVoCustomItemModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property with id 45 before queuing the rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PelreVoCustomItemModel item = this.item;
        // These are the defaults used when item is null: price 0.0, a null title and quantity 0.
        double itemPrice = 0.0;
        java.lang.String itemTitle = null;
        int itemQuantity = 0;
        java.lang.String stringValueOfItemQuantity = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // readItem.price
                itemPrice = item.getPrice();
                // readItem.title
                itemTitle = item.getTitle();
                // readItem.quantity
                itemQuantity = item.getQuantity();
            }
            // read String.valueOf(item.quantity)
            stringValueOfItemQuantity = String.valueOf(itemQuantity);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // titleText gets the quantity string and descriptionText the title; priceText goes
            // through TextBindings.setPriceOrLater with the raw price.
            TextViewBindingAdapter.setText(this.titleText, stringValueOfItemQuantity);
            app.bindingadapters.TextBindings.setPriceOrLater(this.priceText, itemPrice);
            TextViewBindingAdapter.setText(this.descriptionText, itemTitle);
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
            // Sets only the full-rebind bit, which mask 3 also accepts, so the three texts are
            // rewritten from the current item.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private PelreVoCustomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // These four views were found by binding tag; their tags are cleared once mapped.
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.container.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(root);

        invalidateAll();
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
