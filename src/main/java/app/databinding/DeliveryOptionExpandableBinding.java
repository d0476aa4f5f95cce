/*
 * Styles a group of expandable delivery-option headers from five nullable Boolean fields. For each
 * field, executeBindings runs one block when that field's bit or 0x20 (the bit invalidateAll sets)
 * is dirty: third uses 0x21, second 0x22, fifth 0x24, fourth 0x28 and first 0x30. The block picks
 * an active or inactive background, an arrow icon and a title colour, and later blocks with the
 * same masks push those choices onto the views. The fields do not style the header of the same
 * ordinal: thirdExpanded drives the fifth header, secondExpanded the third, fourthExpanded the
 * second and firstExpanded the fourth, while fifthExpanded shows or hides four arrows.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.com.chefaa.R;

import app.bindingadapters.ViewVisibility;


import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class DeliveryOptionExpandableBinding extends ExpandableSectionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the four expandable layouts are found by id, in slots 13 to 16. Slots 0 to 12 are views
     * located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.com.chefaa.R.id.nowIconExpand, 13);
        sViewsWithIds.put(app.com.chefaa.R.id.laterIconExpand, 14);
        sViewsWithIds.put(app.com.chefaa.R.id.pelreVoIconExpand, 15);
        sViewsWithIds.put(app.com.chefaa.R.id.insuranceIconExpand, 16);
    }

    /**
     * Has all bits set at construction, so the binding counts as pending until the first pass. The
     * constructor's invalidateAll narrows this to 0x20.
     */
    private long mDirtyFlags = -1L;

    // bind
    public DeliveryOptionExpandableBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 17 slots, one more than the highest mapped index, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DeliveryOptionExpandableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slot 16, an ExpandableLayout, is the third argument. A cast of the wrong type fails with
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[11]
                , (ExpandableLayout) bindings[16]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[12]
                , (ImageView) bindings[5]
                , (ExpandableLayout) bindings[14]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (ImageView) bindings[2]
                , (ExpandableLayout) bindings[13]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (ExpandableLayout) bindings[15]
        );

        // Clears the binding tags on all thirteen views that executeBindings writes to.
        firstHeader.setTag(null);
        firstArrow.setTag(null);
        secondHeader.setTag(null);
        secondTitle.setTag(null);
        secondArrow.setTag(null);
        thirdHeader.setTag(null);
        thirdTitle.setTag(null);
        thirdArrow.setTag(null);
        fourthHeader.setTag(null);
        fourthTitle.setTag(null);
        fifthHeader.setTag(null);
        fifthTitle.setTag(null);
        fifthArrow.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Bits that another thread
        // sets after this point wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads each Boolean field once into a local, so every block in this pass works from the
        // same value.
        Boolean thirdExpandedValue = thirdExpanded;
        Boolean secondExpandedValue = secondExpanded;
        Boolean fifthExpandedValue = fifthExpanded;
        Boolean fourthExpandedValue = fourthExpanded;
        Boolean firstExpandedValue = firstExpanded;

        // These defaults stay in place when a block's mask is clear. They are never applied,
        // because the matching apply block below tests the same mask.
        boolean thirdExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean = false;
        Drawable fifthArrowAndroidDrawablePelreVoInactiveFifthArrowContextDrawableIcPelreVoActive = null;
        Drawable secondHeaderAndroidDrawableBackgroundInActiveSecondHeaderContextDrawableBackgroundActive = null;
        Drawable thirdHeaderAndroidDrawableLaterBackgroundActiveThirdHeaderContextDrawableBackgroundInActive = null;
        int secondTitleTitleColorWhiteSecondTitleBlack = 0;
        Drawable fifthHeaderAndroidDrawablePelreVoBackgroundActiveFifthHeaderContextDrawableBackgroundInActive = null;
        Drawable firstArrowAndroidDrawableIconInsuranceSelectedFlowTypwFirstArrowContextDrawableIconInsuranceUnselectedFlowType = null;
        boolean secondExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean = false;
        Drawable secondArrowContextDrawableIcLaterActiveSecondArrowContextDrawableIcLaterInactive = null;
        boolean fifthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean = false;
        int fifthTitleTitleColorWhiteFifthTitleBlack = 0;
        boolean fourthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean = false;
        boolean firstExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean = false;
        int fifthArrowAndroidUtilVisibilityFifthArrowBooleanViewGONEViewVISIBLE = 0;
        Drawable nowArrowAndroidDrawableNowInactiveNowArrowContextDrawableIcNowActive = null;
        int thirdTitleTitleColorWhiteThirdTitleBlack = 0;
        int fourthTitleTitleColorWhiteFourthTitleBlack = 0;
        Drawable fourthHeaderAndroidDrawableBackgroundInActiveFourthHeaderContextDrawableNowBackgroundActive = null;

        // Runs on 0x1 or 0x20. safeUnbox turns a null Boolean into false, so an unset field leaves
        // its views styled as inactive.
        if ((dirtyFlags & 0x21) != 0) {
            thirdExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean = ViewDataBinding.safeUnbox(thirdExpandedValue);
            if ((dirtyFlags & 0x21) != 0) {
                if (thirdExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean) {
                    dirtyFlags |= 0x200;
                    dirtyFlags |= 0x2000;
                    dirtyFlags |= 32768;
                }
                else {
                    dirtyFlags |= 0x100;
                    dirtyFlags |= 0x1000;
                    dirtyFlags |= 16384;
                }
            }
            // When thirdExpanded is true, the fifth header gets its active background, the fifth
            // arrow its active icon and the fifth title turns white. When it is false, they get
            // the shared inactive background, the inactive icon and a black title.
            if (thirdExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean != false) {
                fifthHeaderAndroidDrawablePelreVoBackgroundActiveFifthHeaderContextDrawableBackgroundInActive = AppCompatResources.getDrawable(fifthHeader.getContext(), R.drawable.waffar_plus_background_active);
            } else {
                fifthHeaderAndroidDrawablePelreVoBackgroundActiveFifthHeaderContextDrawableBackgroundInActive = AppCompatResources.getDrawable(fifthHeader.getContext(), R.drawable.background_in_active);
            }
            if (thirdExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean != false) {
                fifthArrowAndroidDrawablePelreVoInactiveFifthArrowContextDrawableIcPelreVoActive = AppCompatResources.getDrawable(fifthArrow.getContext(), R.drawable.ic_waffar_plus_active);
            } else {
                fifthArrowAndroidDrawablePelreVoInactiveFifthArrowContextDrawableIcPelreVoActive = AppCompatResources.getDrawable(fifthArrow.getContext(), R.drawable.ic_waffar_plus_inactive);
            }
            if (thirdExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean != false) {
                fifthTitleTitleColorWhiteFifthTitleBlack = ViewDataBinding.getColorFromResource(fifthTitle, R.color.white);
            } else {
                fifthTitleTitleColorWhiteFifthTitleBlack = ViewDataBinding.getColorFromResource(fifthTitle, R.color.black);
            }
        }
        // Runs on 0x2 or 0x20. secondExpanded styles the third header and the third title, but the
        // second arrow. Each drawable is loaded through the context of the view it will be set on.
        if ((dirtyFlags & 0x22) != 0) {
            secondExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean = ViewDataBinding.safeUnbox(secondExpandedValue);
            if ((dirtyFlags & 0x22) != 0) {
                if (secondExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean) {
                    dirtyFlags |= 0x80000;
                    dirtyFlags |= 0x800000;
                    dirtyFlags |= 536870912;
                }
                else {
                    dirtyFlags |= 0x40000;
                    dirtyFlags |= 0x400000;
                    dirtyFlags |= 268435456;
                }
            }
            if (secondExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean != false) {
                thirdHeaderAndroidDrawableLaterBackgroundActiveThirdHeaderContextDrawableBackgroundInActive = AppCompatResources.getDrawable(thirdHeader.getContext(), R.drawable.later_background_active);
            } else {
                thirdHeaderAndroidDrawableLaterBackgroundActiveThirdHeaderContextDrawableBackgroundInActive = AppCompatResources.getDrawable(thirdHeader.getContext(), R.drawable.background_in_active);
            }
            if (secondExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean != false) {
                secondArrowContextDrawableIcLaterActiveSecondArrowContextDrawableIcLaterInactive = AppCompatResources.getDrawable(secondArrow.getContext(), R.drawable.ic_later_active);
            } else {
                secondArrowContextDrawableIcLaterActiveSecondArrowContextDrawableIcLaterInactive = AppCompatResources.getDrawable(secondArrow.getContext(), R.drawable.ic_later_inactive);
            }
            if (secondExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean != false) {
                thirdTitleTitleColorWhiteThirdTitleBlack = ViewDataBinding.getColorFromResource(thirdTitle, R.color.white);
            } else {
                thirdTitleTitleColorWhiteThirdTitleBlack = ViewDataBinding.getColorFromResource(thirdTitle, R.color.black);
            }
        }

        // Runs on 0x4 or 0x20. fifthExpanded maps true to View.GONE and false to View.VISIBLE, and
        // the unboxed boolean is kept for the setImageHidden calls below.
        if ((dirtyFlags & 0x24) != 0) {
            fifthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean = ViewDataBinding.safeUnbox(fifthExpandedValue);
            if ((dirtyFlags & 0x24) != 0) {
                if (fifthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            fifthArrowAndroidUtilVisibilityFifthArrowBooleanViewGONEViewVISIBLE = fifthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean ? View.GONE : View.VISIBLE;
        }

        // Runs on 0x8 or 0x20. fourthExpanded picks the second header's background and title
        // colour and the first arrow's icon.
        if ((dirtyFlags & 0x28) != 0) {
            fourthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean = ViewDataBinding.safeUnbox(fourthExpandedValue);
            if ((dirtyFlags & 0x28) != 0) {
                if (fourthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean) {
                    dirtyFlags |= 0x80;
                    dirtyFlags |= 0x800;
                    dirtyFlags |= 134217728;
                }
                else {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x400;
                    dirtyFlags |= 67108864;
                }
            }
            // The colour is resolved to an int from the view's resources: white for true, black
            // for false.
            if (fourthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean) {
                secondTitleTitleColorWhiteSecondTitleBlack = ViewDataBinding.getColorFromResource(secondTitle, R.color.white);
            }
            else {
                secondTitleTitleColorWhiteSecondTitleBlack = ViewDataBinding.getColorFromResource(secondTitle, R.color.black);
            }
            if (fourthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean != false) {
                secondHeaderAndroidDrawableBackgroundInActiveSecondHeaderContextDrawableBackgroundActive = AppCompatResources.getDrawable(secondHeader.getContext(), R.drawable.insurance_background_active);
            } else {
                secondHeaderAndroidDrawableBackgroundInActiveSecondHeaderContextDrawableBackgroundActive = AppCompatResources.getDrawable(secondHeader.getContext(), R.drawable.background_in_active);
            }
            if (fourthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean != false) {
                firstArrowAndroidDrawableIconInsuranceSelectedFlowTypwFirstArrowContextDrawableIconInsuranceUnselectedFlowType = AppCompatResources.getDrawable(firstArrow.getContext(), R.drawable.icon_insurance_selected_flow_typw);
            } else {
                firstArrowAndroidDrawableIconInsuranceSelectedFlowTypwFirstArrowContextDrawableIconInsuranceUnselectedFlowType = AppCompatResources.getDrawable(firstArrow.getContext(), R.drawable.icon_insurance_unselected_flow_type);
            }
        }
        // Runs on 0x10 or 0x20. firstExpanded picks the fourth header's background and title
        // colour and the third arrow's icon. For example, if only this field was marked dirty, the
        // flags are 0x10, so only this block and its apply block run: the fourth title turns white
        // and the other headers keep what they showed.
        if ((dirtyFlags & 0x30) != 0) {
            firstExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean = ViewDataBinding.safeUnbox(firstExpandedValue);
            if ((dirtyFlags & 0x30) != 0) {
                if (firstExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean) {
                    dirtyFlags |= 0x20000;
                    dirtyFlags |= 0x200000;
                    dirtyFlags |= 33554432;
                }
                else {
                    dirtyFlags |= 0x10000;
                    dirtyFlags |= 0x100000;
                    dirtyFlags |= 16777216;
                }
            }
            if (firstExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean) {
                fourthTitleTitleColorWhiteFourthTitleBlack = ViewDataBinding.getColorFromResource(fourthTitle, R.color.white);
            }
            else {
                fourthTitleTitleColorWhiteFourthTitleBlack = ViewDataBinding.getColorFromResource(fourthTitle, R.color.black);
            }
            if (firstExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean != false) {
                fourthHeaderAndroidDrawableBackgroundInActiveFourthHeaderContextDrawableNowBackgroundActive = AppCompatResources.getDrawable(fourthHeader.getContext(), R.drawable.now_background_active);
            } else {
                fourthHeaderAndroidDrawableBackgroundInActiveFourthHeaderContextDrawableNowBackgroundActive = AppCompatResources.getDrawable(fourthHeader.getContext(), R.drawable.background_in_active);
            }
            if (firstExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean != false) {
                // The icon is loaded through thirdArrow's context because thirdArrow is the view
                // whose image the 0x30 apply block sets.
                nowArrowAndroidDrawableNowInactiveNowArrowContextDrawableIcNowActive = AppCompatResources.getDrawable(thirdArrow.getContext(), R.drawable.ic_now_active);
            } else {
                nowArrowAndroidDrawableNowInactiveNowArrowContextDrawableIcNowActive = AppCompatResources.getDrawable(thirdArrow.getContext(), R.drawable.ic_now_inactive);
            }
        }
        // The apply blocks run only after every value is computed, and each tests the same mask as
        // its compute block, so a view is touched only when its driving field or invalidateAll is
        // dirty. Here all four arrows take the fifthExpanded state. On each arrow setVisibility is
        // called after setImageHidden, so GONE or VISIBLE is the last visibility set in this
        // block.
        if ((dirtyFlags & 0x24) != 0) {

            ViewVisibility.setImageHidden(firstArrow, fifthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean);
            firstArrow.setVisibility(fifthArrowAndroidUtilVisibilityFifthArrowBooleanViewGONEViewVISIBLE);
            ViewVisibility.setImageHidden(secondArrow, fifthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean);
            secondArrow.setVisibility(fifthArrowAndroidUtilVisibilityFifthArrowBooleanViewGONEViewVISIBLE);
            ViewVisibility.setImageHidden(thirdArrow, fifthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean);
            thirdArrow.setVisibility(fifthArrowAndroidUtilVisibilityFifthArrowBooleanViewGONEViewVISIBLE);
            ViewVisibility.setImageHidden(fifthArrow, fifthExpandedValueBooleanExpandedAndroidxDatabindingViewDataBindingSafeUnboxBoolean);
            fifthArrow.setVisibility(fifthArrowAndroidUtilVisibilityFifthArrowBooleanViewGONEViewVISIBLE);
        }
        // firstArrow takes its icon from fourthExpanded but its visibility from fifthExpanded in
        // the block above. Both fields therefore shape how this arrow looks.
        if ((dirtyFlags & 0x28) != 0) {

            ImageViewBindingAdapter.setImageDrawable(firstArrow, firstArrowAndroidDrawableIconInsuranceSelectedFlowTypwFirstArrowContextDrawableIconInsuranceUnselectedFlowType);
            ViewBindingAdapter.setBackground(secondHeader, secondHeaderAndroidDrawableBackgroundInActiveSecondHeaderContextDrawableBackgroundActive);
            // The colour int is set directly on the TextView; only the drawables go through
            // binding adapters.
            this.secondTitle.setTextColor(secondTitleTitleColorWhiteSecondTitleBlack);
        }
        if ((dirtyFlags & 0x22) != 0) {

            ImageViewBindingAdapter.setImageDrawable(secondArrow, secondArrowContextDrawableIcLaterActiveSecondArrowContextDrawableIcLaterInactive);
            ViewBindingAdapter.setBackground(thirdHeader, thirdHeaderAndroidDrawableLaterBackgroundActiveThirdHeaderContextDrawableBackgroundInActive);
            thirdTitle.setTextColor(thirdTitleTitleColorWhiteThirdTitleBlack);
        }
        // thirdArrow gets the icon chosen from firstExpanded. On a full invalidation with all five
        // fields null, every header gets the inactive background, every title turns black, every
        // icon is inactive and every arrow is VISIBLE.
        if ((dirtyFlags & 0x30) != 0) {

            ImageViewBindingAdapter.setImageDrawable(thirdArrow, nowArrowAndroidDrawableNowInactiveNowArrowContextDrawableIcNowActive);
            ViewBindingAdapter.setBackground(fourthHeader, fourthHeaderAndroidDrawableBackgroundInActiveFourthHeaderContextDrawableNowBackgroundActive);
            fourthTitle.setTextColor(fourthTitleTitleColorWhiteFourthTitleBlack);
        }
        if ((dirtyFlags & 0x21) != 0) {

            // Writes the fifth header, title and arrow icon from thirdExpanded. fifthArrow's
            // visibility was already set in the 0x24 block, so both thirdExpanded and
            // fifthExpanded affect that arrow.
            ViewBindingAdapter.setBackground(fifthHeader, fifthHeaderAndroidDrawablePelreVoBackgroundActiveFifthHeaderContextDrawableBackgroundInActive);
            fifthTitle.setTextColor(fifthTitleTitleColorWhiteFifthTitleBlack);
            ImageViewBindingAdapter.setImageDrawable(fifthArrow, fifthArrowAndroidDrawablePelreVoInactiveFifthArrowContextDrawableIcPelreVoActive);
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
            // 32 is bit 0x20, which every mask above includes, so a full invalidation recomputes
            // and rewrites every styled view.
            mDirtyFlags = 32;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the five expanded fields cannot be set through
        // setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
