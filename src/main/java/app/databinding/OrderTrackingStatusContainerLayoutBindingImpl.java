/*
 * Drives a four-step progress row of images, divider views and labels from five Boolean fields of
 * ProductFlagsBinding. Each setter stores its value, sets its own dirty bit and schedules a
 * rebind. executeBindings snapshots the flags, and for each bit that is set, or for
 * invalidateAll's 0x20, it unboxes one Boolean and picks a string, color or drawable from
 * resources. It then applies those results to the matching views. setVariable accepts no variable
 * id.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.com.chefaa.R;
import adapters.TextBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.bindingadapters.ImageBindings;

public class OrderTrackingStatusContainerLayoutBindingImpl extends ProductFlagsBinding {

    /**
     * Both tables are null, so mapBindings gets no include or id lookup and fills all 13 slots
     * from the tagged views whose tags the constructor clears.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x20, a bit that every
     * update mask below includes.
     */
    private long dirtyFlags = -1L;

    /**
     * Bit 0x4 feeds mask 0x24: firstLabel's color, fourthDivider's background and fourthImage via
     * setCheckedQuaternary.
     */
    @Override
    public void setFavorite(Boolean favorite) {
        this.mFavorite = favorite;
        synchronized(this) {
                this.dirtyFlags |= (long) 4L;
        }
        notifyPropertyChanged( 30);
        super.requestRebind();
    }

    /**
     * Bit 0x10 feeds mask 0x30: secondLabel's color, secondDivider's background and secondImage
     * via setCheckedSecondary.
     */
    @Override
    public void setInStock(Boolean inStock) {
        this.mInStock = inStock;
        synchronized(this) {
                this.dirtyFlags |= (long) 16L;
        }
        notifyPropertyChanged( 33);
        super.requestRebind();
    }

    /**
     * Bit 0x8 feeds mask 0x28: thirdLabel's color, firstDivider's background and firstImage via
     * setCheckedPrimary.
     */
    @Override
    public void setFeatured(Boolean featured) {
        this.mFeatured = featured;
        synchronized(this) {
                this.dirtyFlags |= (long) 8L;
        }
        notifyPropertyChanged( 34);
        super.requestRebind();
    }

    /**
     * Bit 0x2 feeds mask 0x22: fourthLabel's color, thirdDivider's background and thirdImage via
     * setCheckedTertiary.
     */
    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
                this.dirtyFlags |= (long) 2L;
        }
        notifyPropertyChanged( 37);
        super.requestRebind();
    }

    public OrderTrackingStatusContainerLayoutBindingImpl(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent,root,mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private OrderTrackingStatusContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // Views arrive by slot: images from slots 1, 4, 7 and 10, plain views from 2, 5, 8 and 11,
        // and text views from 12, 6, 3 and 9, in the order the superclass constructor takes them.
        super(bindingComponent, root , 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing each tag removes the binding tag mapBindings used to locate that view.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.thirdDivider.setTag(null);
        this.fourthDivider.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which touches every view because 0x20 lies in every mask.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called during this pass set its bit
        // again and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local reads a different field than its name suggests: offerFlag is mHighlighted,
        // featuredFlag is mSelected, selectedFlag is mFavorite, favoriteFlag is mFeatured and
        // stockFlag is mInStock. Results are computed and applied under the same mask, so a
        // skipped block's default value is never written to a view.
        java.lang.Boolean offerFlag = this.mHighlighted;
        java.lang.Boolean featuredFlag = this.mSelected;
        java.lang.Boolean selectedFlag = this.mFavorite;
        java.lang.Boolean favoriteFlag = this.mFeatured;
        java.lang.Boolean stockFlag = this.mInStock;
        java.lang.String fourthLabelAndroidStringOnTheWayFou = null;
        java.lang.String thirdLabelAndroidStringSearchingSta = null;
        boolean thirdImageFeaturedFlagJavaLangObjectNullFeat = false;
        int thirdLabelAndroidColorMainGrayThirdLabelA = 0;
        int thirdLabelAndroidColorBlackThirdLabelAndroidCol = 0;
        int thirdLabelAndroidColorBlackSecondLabel = 0;
        int secondLabelAndroidColorBlackSecondLabelAndroidCol = 0;
        android.graphics.drawable.Drawable fourthDividerAndroidDrawableShapeOrderProgressCheckedLineFo = null;
        boolean firstImageFavoriteFlagJavaLangObjectNullFavo = false;
        android.graphics.drawable.Drawable firstDividerAndroidDrawableShapeOrderProgressUncheckedLi = null;
        android.graphics.drawable.Drawable fourthDividerAndroidDrawableShapeOrderProgressUncheckedLi1 = null;
        boolean secondImageStockFlagJavaLangObjectNullStockFl = false;
        boolean firstImageSelectedFlagJavaLangObjectNullSelect = false;
        android.graphics.drawable.Drawable thirdDividerAndroidDrawableShapeOrderProgressCheckedLineTh = null;

        // each flag is unboxed with null counting as false
        if ((dirtyFlags & 0x21L) != 0) {


                // mHighlighted picks the texts for thirdLabel and fourthLabel: true gives
                // searching_state and on_the_way, while false or null gives received and shipped.
                boolean offerFlagJavaLangObjectNull = ViewDataBinding.safeUnbox(offerFlag);
            if((dirtyFlags & 0x21L) != 0) {
                if(offerFlagJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                fourthLabelAndroidStringOnTheWayFou = offerFlagJavaLangObjectNull ? this.fourthLabel.getResources().getString(R.string.on_the_way) : this.fourthLabel.getResources().getString(R.string.shipped);
                thirdLabelAndroidStringSearchingSta = offerFlagJavaLangObjectNull ? this.thirdLabel.getResources().getString(R.string.searching_state) : this.thirdLabel.getResources().getString(R.string.received);
        }
        if ((dirtyFlags & 0x22L) != 0) {


                // mSelected (bit 0x2) colors fourthLabel black or color_main_gray, resolved
                // through fourthLabel, and gives thirdDivider the checked or unchecked line shape.
                thirdImageFeaturedFlagJavaLangObjectNullFeat = ViewDataBinding.safeUnbox(featuredFlag);
            if((dirtyFlags & 0x22L) != 0) {
                if(thirdImageFeaturedFlagJavaLangObjectNullFeat) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                }
            }
                thirdLabelAndroidColorBlackThirdLabelAndroidCol = thirdImageFeaturedFlagJavaLangObjectNullFeat ? getColorFromResource(this.fourthLabel, R.color.black) : getColorFromResource(this.fourthLabel, R.color.color_main_gray);
            fourthDividerAndroidDrawableShapeOrderProgressCheckedLineFo = thirdImageFeaturedFlagJavaLangObjectNullFeat ? AppCompatResources.getDrawable(thirdDivider.getContext(), R.drawable.shape_order_progress_checked_line) : AppCompatResources.getDrawable(thirdDivider.getContext(), R.drawable.shape_order_progress_unchecked_line);
        }
        if ((dirtyFlags & 0x24L) != 0) {


                // mFavorite (bit 0x4) drives firstLabel's color and fourthDivider's line shape.
                firstImageSelectedFlagJavaLangObjectNullSelect = ViewDataBinding.safeUnbox(selectedFlag);
            if((dirtyFlags & 0x24L) != 0) {
                if(firstImageSelectedFlagJavaLangObjectNullSelect) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }
                thirdLabelAndroidColorMainGrayThirdLabelA = firstImageSelectedFlagJavaLangObjectNullSelect ? getColorFromResource(this.firstLabel, R.color.black) : getColorFromResource(this.firstLabel, R.color.color_main_gray);
            thirdDividerAndroidDrawableShapeOrderProgressCheckedLineTh = firstImageSelectedFlagJavaLangObjectNullSelect ? AppCompatResources.getDrawable(fourthDivider.getContext(), R.drawable.shape_order_progress_checked_line) : AppCompatResources.getDrawable(fourthDivider.getContext(), R.drawable.shape_order_progress_unchecked_line);
        }
        if ((dirtyFlags & 0x28L) != 0) {


                // mFeatured (bit 0x8) drives thirdLabel's color and firstDivider's line shape, so
                // thirdLabel's color and its text depend on different flags.
                firstImageFavoriteFlagJavaLangObjectNullFavo = ViewDataBinding.safeUnbox(favoriteFlag);
            if((dirtyFlags & 0x28L) != 0) {
                if(firstImageFavoriteFlagJavaLangObjectNullFavo) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
                thirdLabelAndroidColorBlackSecondLabel = firstImageFavoriteFlagJavaLangObjectNullFavo ? getColorFromResource(this.thirdLabel, R.color.black) : getColorFromResource(this.thirdLabel, R.color.color_main_gray);
            firstDividerAndroidDrawableShapeOrderProgressUncheckedLi = firstImageFavoriteFlagJavaLangObjectNullFavo ? AppCompatResources.getDrawable(firstDivider.getContext(), R.drawable.shape_order_progress_checked_line) : AppCompatResources.getDrawable(firstDivider.getContext(), R.drawable.shape_order_progress_unchecked_line);
        }
        if ((dirtyFlags & 0x30L) != 0) {


                // mInStock (bit 0x10) drives secondLabel's color and secondDivider's line shape.
                secondImageStockFlagJavaLangObjectNullStockFl = ViewDataBinding.safeUnbox(stockFlag);
            if((dirtyFlags & 0x30L) != 0) {
                if(secondImageStockFlagJavaLangObjectNullStockFl) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
                secondLabelAndroidColorBlackSecondLabelAndroidCol = secondImageStockFlagJavaLangObjectNullStockFl ? getColorFromResource(this.secondLabel, R.color.black) : getColorFromResource(this.secondLabel, R.color.color_main_gray);
            fourthDividerAndroidDrawableShapeOrderProgressUncheckedLi1 = secondImageStockFlagJavaLangObjectNullStockFl ? AppCompatResources.getDrawable(secondDivider.getContext(), R.drawable.shape_order_progress_checked_line) : AppCompatResources.getDrawable(secondDivider.getContext(), R.drawable.shape_order_progress_unchecked_line);
        }
        // Applies the mFeatured results; firstImage gets the unboxed value through
        // ImageBindings.setCheckedPrimary rather than a resource picked here.
        if ((dirtyFlags & 0x28L) != 0) {

            ImageBindings.setCheckedPrimary(this.firstImage, firstImageFavoriteFlagJavaLangObjectNullFavo);
            ViewBindingAdapter.setBackground(this.firstDivider, firstDividerAndroidDrawableShapeOrderProgressUncheckedLi);
            this.thirdLabel.setTextColor(thirdLabelAndroidColorBlackSecondLabel);
        }
        // Applies the mInStock results. After setInStock(true) alone the flags are 0x10, so only
        // this block and its compute block run: setCheckedSecondary(secondImage, true), the
        // checked line on secondDivider and black on secondLabel.
        if ((dirtyFlags & 0x30L) != 0) {

            ImageBindings.setCheckedSecondary(this.secondImage, secondImageStockFlagJavaLangObjectNullStockFl);
            ViewBindingAdapter.setBackground(this.secondDivider, fourthDividerAndroidDrawableShapeOrderProgressUncheckedLi1);
            this.secondLabel.setTextColor(secondLabelAndroidColorBlackSecondLabelAndroidCol);
        }
        // Applies the mSelected results to thirdImage, thirdDivider and fourthLabel.
        if ((dirtyFlags & 0x22L) != 0) {

            ImageBindings.setCheckedTertiary(this.thirdImage, thirdImageFeaturedFlagJavaLangObjectNullFeat);
            ViewBindingAdapter.setBackground(this.thirdDivider, fourthDividerAndroidDrawableShapeOrderProgressCheckedLineFo);
            this.fourthLabel.setTextColor(thirdLabelAndroidColorBlackThirdLabelAndroidCol);
        }
        // Applies the mFavorite results to fourthImage, fourthDivider and firstLabel.
        if ((dirtyFlags & 0x24L) != 0) {

            ImageBindings.setCheckedQuaternary(this.fourthImage, firstImageSelectedFlagJavaLangObjectNullSelect);
            ViewBindingAdapter.setBackground(this.fourthDivider, thirdDividerAndroidDrawableShapeOrderProgressCheckedLineTh);
            this.firstLabel.setTextColor(thirdLabelAndroidColorMainGrayThirdLabelA);
        }
        // After construction the flags are 0x20 and all five fields are null, so every block runs
        // with false: received and shipped texts, unchecked lines, color_main_gray labels and each
        // setChecked call given false.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.thirdLabel, thirdLabelAndroidStringSearchingSta);
            TextViewBindingAdapter.setText(this.fourthLabel, fourthLabelAndroidStringOnTheWayFou);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 already lies in every mask, so any bits it
                // replaces would add nothing.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; values come in through the typed setters above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
