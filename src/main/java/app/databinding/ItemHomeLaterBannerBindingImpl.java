/*
 * Binds a banner item. setBanner stores the banner, sets bit 0x1 and requests a rebind, and
 * executeBindings passes the banner's image string to the shared image loader for the single image
 * view. Bit 0x2 from invalidateAll triggers the same load, so the image is requested again even
 * when the banner has not changed.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.bindingadapters.ImageBindings;

import com.dorleza.customers.data.models.WafferBanner;

public class ItemHomeLaterBannerBindingImpl extends WafferBannerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; the only slot is the root image view.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemHomeLaterBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0, the banner image view, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeLaterBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so the next pass reloads the image from whatever
                // banner is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBanner(WafferBanner banner) {
        // The banner is stored before the flag is set, so the pass that follows reads the new
        // value.
        this.banner = banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so a setBanner call made during the
        // pass causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WafferBanner banner = this.banner;
        java.lang.String bannerImage = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read banner.image
            bannerImage = (banner != null) ? banner.getImage() : null;
        }
        // Apply the data item to the UI
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImageWithCdn(this.bannerImage, bannerImage);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the banner arrives only through setBanner.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
