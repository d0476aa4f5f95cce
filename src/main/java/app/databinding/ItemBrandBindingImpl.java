/*
 * Binds a brand row from a BrandModel: the title goes into the name text and the first image URL
 * goes to a CDN image loader. setBrand stores the model, sets dirty bit 0x1, notifies property id
 * 4 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock and, when either bit is set, reads the title and images and applies both. The
 * checkButton radio button is mapped only to pass its reference to BrandItemBase.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.brands.BrandModel;

public class ItemBrandBindingImpl extends BrandItemBase {

    /**
     * All bits set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkButton, 3);
    }

    public ItemBrandBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 4 slots: root layout 0, logo 1, name 2, check button 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ItemBrandBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Parent order takes slots 3, 2, 1, 0. The root layout becomes a parent field, so no
        // separate root reference is kept here.
        super(bindingComponent, root, 0
                      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                      , (android.widget.TextView) bindings[2]
                      , (android.widget.ImageView) bindings[1]
                      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.nameText.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBrand(BrandModel brand) {
        this.brand = brand;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 4 before the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a later setBrand schedules a fresh pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrandModel brand = this.brand;
        final java.lang.String brandImagesBrandGet;
        final java.util.List<java.lang.String> brandImages;
        final java.lang.String brandTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            if (brand != null) {
                // read brand.images
                brandImages = brand.getImages();
                // read brand.title
                brandTitle = brand.getTitle();
            } else {
                brandImages = null;
                brandTitle = null;
            }

            // getFromList returns null for a null, empty or too-short list instead of throwing, so
            // a brand without images passes null to the loader.
            if (brandImages != null) {
                brandImagesBrandGet = androidx.databinding.ViewDataBinding.getFromList(brandImages, 0);
            } else {
                brandImagesBrandGet = null;
            }
        } else {
            // These values are unused in this branch, because the apply step below is skipped too.
            brandImages = null;
            brandImagesBrandGet = null;
            brandTitle = null;
        }
        // For example, images ["a", "b"] with title "X" put "X" in the name text and send "a" to
        // the loader.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, brandTitle);
            app.bindingadapters.ImageBindings.loadImageWithCdn(this.logoImage, brandImagesBrandGet);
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
            // Assigns 0x2, which refreshes both views on its own.
            mDirtyFlags = 0x2L;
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
