package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.CountryListModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindings;

public class ItemSelectCountryFirstTimeBindingImpl extends ItemSelectCountryFirstTimeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    /**
     * Every bit starts set, so the first executeBindings() pass binds all views. Bit 0 tracks the country and
     * bit 1 the full refresh from invalidateAll().
     */
    private long mDirtyFlags = -1L;

    public ItemSelectCountryFirstTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectCountryFirstTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.flagImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // This sets only bit 1. Because executeBindings() tests mask 3, this bit alone rebinds both the
                // flag image and the name.
                mDirtyFlags = 2;
        }
        requestRebind();
    }



    @Override
    public void setCountry(CountryListModel Country) {
        this.mCountry = Country;
        synchronized(this) {
            // OR keeps any pending bits, so a full refresh queued by invalidateAll() is not lost.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, and the views are updated outside it. A
        // setter call made meanwhile sets bits again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CountryListModel Country = mCountry;
        java.lang.String CountryName = null;
        java.lang.String CountryImage = null;

        if ((dirtyFlags & 3) != 0) {

            // A null country leaves the name and image null, and both nulls are still passed to
            // the adapters.
            if (Country != null) {
                CountryName = Country.getName();
                CountryImage = Country.getImage();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            ImageBindings.loadImageWithCdn(this.flagImage, CountryImage);
            TextViewBindingAdapter.setText(this.nameText, CountryName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Country
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
