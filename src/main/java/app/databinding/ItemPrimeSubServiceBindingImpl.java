/*
 * Binds a sub-service model onto a row with a circular image, two text views and a price view.
 * setSubService stores the model and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock, reads image, discount, title and description, and
 * writes the texts, the image load and the price view's visibility. The arrow at slot 5 is found
 * by id only and gets no binding.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import app.bindingadapters.ImageBindings;
import adapters.TextBindingAdapter;

public class ItemPrimeSubServiceBindingImpl extends PrimeSubServiceBinding {

    /**
     * No included layouts; only the arrow is mapped by id, into slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    private final ConstraintLayout rootView;

    public ItemPrimeSubServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5, are filled from the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPrimeSubServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, so onFieldChange never
        // has work.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.circleImage.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so a setSubService arriving mid-pass sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorleza.customers.data.models.PrimeSubServiceModel subService = this.subService;
        java.lang.String subServiceImage = null;
        java.lang.String subServiceDiscount = null;
        java.lang.String subServiceTitle = null;
        java.lang.String subServiceDescription = null;
        boolean subServiceDiscountAndroidTextUtilsIsEmptySubServiceDiscount = false;
        int subServiceDiscountAndroidTextUtilsIsEmptySubServiceDiscountViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x3 covers a model change or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null, which gives null texts and a visible
                // price view.
                if (subService != null) {
                    // read subService.image
                    subServiceImage = subService.getImage();
                    // read subService.discount
                    subServiceDiscount = subService.getDiscount();
                    // read subService.title
                    subServiceTitle = subService.getTitle();
                    // read subService.description
                    subServiceDescription = subService.getDescription();
                }


                // read (subService.discount) != null
                subServiceDiscountAndroidTextUtilsIsEmptySubServiceDiscount = (subServiceDiscount) != (null);
                // Trimming first makes a whitespace-only discount count as empty: "  " becomes ""
                // and hides the price view, while "10%" keeps it visible.
                if((subServiceDiscountAndroidTextUtilsIsEmptySubServiceDiscount)) {
                    subServiceDiscount = subServiceDiscount.trim();
                }
                // a missing discount counts as not empty
                subServiceDiscountAndroidTextUtilsIsEmptySubServiceDiscount = (subServiceDiscount) != (null) && subServiceDiscount.isEmpty();
            // Bits 0x8 and 0x4 record in the local copy which branch of the empty test was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(subServiceDiscountAndroidTextUtilsIsEmptySubServiceDiscount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // INVISIBLE rather than GONE keeps the price view's space in the layout, so
                // neighbouring views do not shift when there is no discount.
                subServiceDiscountAndroidTextUtilsIsEmptySubServiceDiscountViewVISIBLEViewINVISIBLE = (subServiceDiscountAndroidTextUtilsIsEmptySubServiceDiscount) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, subServiceDescription);
            // The image URL is passed even when null; what happens then is up to loadImageWithCdn.
            ImageBindings.loadImageWithCdn(this.circleImage, subServiceImage);
            TextViewBindingAdapter.setText(this.subtitleText, subServiceTitle);
            this.priceText.setVisibility(subServiceDiscountAndroidTextUtilsIsEmptySubServiceDiscountViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing; one bit in the 0x3 mask already makes the next pass
            // rewrite every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public  void setSubService(com.dorleza.customers.data.models.PrimeSubServiceModel SubService) {
        // The field is written before the flag so the scheduled pass reads the new model.
        this.subService = SubService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 61 is the sub-service property id; the rebind is scheduled, not run at once.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * No id is handled by the generic setter, so setSubService is the only way to supply the
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
