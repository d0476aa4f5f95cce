/*
 * Drives a display of four images, four line views and four text views from five Boolean switches.
 * Each setter stores its value, marks one dirty bit and schedules a rebind. Later, executeBindings
 * reads the stored values and, for each group whose bit or the full-refresh bit 0x20 is set, picks
 * green-checked or unchecked line drawables, black or gray text colors, status strings and image
 * states. Each setter writes a field with a different name (setShowBadge fills mShowArrow, for
 * instance), so the link from a setter to its views runs through the field that executeBindings
 * reads back.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

import app.bindingadapters.ImageBindings;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class OrderProgressBinding extends OrderTrackingStatusContainerLayoutForNowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id map, mapBindings finds all twelve child views through the binding tags in the
     * layout, which is why the constructor clears every one of those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRoot;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 each mark one stored Boolean as changed. Bit 0x20 is set by
     * invalidateAll and falls inside every mask tested in executeBindings, so it forces all five
     * groups to recompute.
     */
    private long mDirtyFlags = -1L;

    public OrderProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 13 slots: the root at index 0 plus twelve child views.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private OrderProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match the superclass constructor, not the index order. For
        // example, the text views are passed as slots 12, 6, 3 and 9.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[10]
                , (View) bindings[2]
                , (View) bindings[5]
                , (View) bindings[8]
                , (View) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[9]);
        imageStart.setTag(null);
        imageEnd.setTag(null);
        imageTop.setTag(null);
        imageBottom.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        headerView.setTag(null);
        footerView.setTag(null);
        separatorView.setTag(null);
        overlayView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        hintText.setTag(null);
        setRootTag(view);
        // Sets the flags to 0x20 and schedules the first pass, so every view gets its initial
        // drawable, color and text.
        invalidateAll();
    }


    @Override
    public void setShowBadge(Boolean showBadge) {
        // Stored in mShowArrow and flagged with 0x4. executeBindings reads that field as
        // showArrow, so this setter drives imageBottom, the overlayView line and titleText's
        // color.
        this.mShowArrow = showBadge;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        // Notifies property listeners before the rebind is requested. The views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setShowIcon(Boolean showIcon) {
        // Stored in mShowCheck with bit 0x1, which selects the status strings written to valueText
        // and hintText.
        this.mShowCheck = showIcon;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(Boolean showDivider) {
        // Stored in mShowIcon with bit 0x10, which drives imageEnd, the footerView line and
        // subtitleText's color.
        this.mShowIcon = showDivider;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setShowArrow(Boolean showArrow) {
        // Stored in mShowBadge with bit 0x8, which drives imageStart, the headerView line and
        // valueText's color.
        this.mShowBadge = showArrow;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setShowCheck(Boolean showCheck) {
        // Stored in mShowDivider with bit 0x2, which drives imageTop, the separatorView line and
        // hintText's color.
        this.mShowDivider = showCheck;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // marks a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals. A setter called after this point is picked up by the
        // next pass.
        Boolean showCheck = this.mShowCheck;
        Boolean showDivider = this.mShowDivider;
        Boolean showArrow = this.mShowArrow;
        Boolean showBadge = this.mShowBadge;
        Boolean showIcon = this.mShowIcon;

        // Locals default to false, zero or null. A value is written to a view only when its
        // group's bit is set, so defaults for skipped groups are never applied.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowArrowIcon10 = false;
        int bottomImageRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowCheck = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBadgeIcon5 = false;
        String valueTextStr = null;
        Drawable bgSecondary = null;
        Drawable bgPrimary = null;
        String hintTextStr = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDividerIcon6 = false;
        Drawable bgTertiary = null;
        Drawable bgQuaternary = null;
        int startImageRes = 0;
        int endImageRes = 0;
        int titleColor = 0;
        int topImageRes = 0;
        int valueColor = 0;
        int valueColor1 = 0;
        int subtitleColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowIcon = false;

        // Mask 0x21 is bit 0x1 from setShowIcon or the full-refresh bit. For example, after
        // setShowIcon(true) alone the flags are 0x1, so only this group runs and the other four
        // masks test zero.
        if ((dirtyFlags & 0x21) != 0) {
            // safeUnbox turns a null Boolean into false, so a null value renders the same as
            // false.
            androidxDatabindingViewDataBindingSafeUnboxShowCheck = androidx.databinding.ViewDataBinding.safeUnbox(showCheck);
            if ((dirtyFlags & 0x21) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowCheck) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            // True picks on_the_way for hintText and searching_state for valueText. False picks
            // shipped and received.
            if (androidxDatabindingViewDataBindingSafeUnboxShowCheck) {
                hintTextStr = hintText.getResources().getString(R.string.on_the_way);
            } else {
                hintTextStr = hintText.getResources().getString(R.string.shipped);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxShowCheck) {
                valueTextStr = valueText.getResources().getString(R.string.searching_state);
            } else {
                valueTextStr = valueText.getResources().getString(R.string.received);
            }
        }

        // Mask 0x22 is bit 0x2 from setShowCheck or a full refresh.
        if ((dirtyFlags & 0x22) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowDividerIcon6 = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
            if ((dirtyFlags & 0x22) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowDividerIcon6) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            // The same two line drawables serve all four line views; only the target view and its
            // context differ per group.
            if (androidxDatabindingViewDataBindingSafeUnboxShowDividerIcon6) {
                bottomImageRes = R.drawable.shape_order_progress_checked_line_green;
                bgTertiary = AppCompatResources.getDrawable(separatorView.getContext(), bottomImageRes);
            } else {
                bottomImageRes = R.drawable.shape_order_progress_unchecked_line;
                bgTertiary = AppCompatResources.getDrawable(separatorView.getContext(), bottomImageRes);
            }
            // This group colors hintText, while its text comes from the 0x21 group, so hintText's
            // text and color update independently.
            if (androidxDatabindingViewDataBindingSafeUnboxShowDividerIcon6) {
                titleColor = androidx.databinding.ViewDataBinding.getColorFromResource(hintText, R.color.black);
            } else {
                titleColor = androidx.databinding.ViewDataBinding.getColorFromResource(hintText, R.color.color_main_gray);
            }
        }

        // Mask 0x24 is bit 0x4 from setShowBadge or a full refresh. This group colors titleText
        // and fills overlayView.
        if ((dirtyFlags & 0x24) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowArrowIcon10 = androidx.databinding.ViewDataBinding.safeUnbox(showArrow);
            if ((dirtyFlags & 0x24) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowArrowIcon10) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxShowArrowIcon10) {
                topImageRes = R.drawable.shape_order_progress_checked_line_green;
                bgSecondary = AppCompatResources.getDrawable(overlayView.getContext(), topImageRes);
            } else {
                topImageRes = R.drawable.shape_order_progress_unchecked_line;
                bgSecondary = AppCompatResources.getDrawable(overlayView.getContext(), topImageRes);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxShowArrowIcon10) {
                valueColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.black);
            } else {
                valueColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.color_main_gray);
            }
        }

        // Mask 0x28 is bit 0x8 from setShowArrow or a full refresh. valueText gets its color here
        // but its string from the 0x21 group.
        if ((dirtyFlags & 0x28) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowBadgeIcon5 = androidx.databinding.ViewDataBinding.safeUnbox(showBadge);
            if ((dirtyFlags & 0x28) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowBadgeIcon5) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxShowBadgeIcon5) {
                valueColor1 = androidx.databinding.ViewDataBinding.getColorFromResource(valueText, R.color.black);
            } else {
                valueColor1 = androidx.databinding.ViewDataBinding.getColorFromResource(valueText, R.color.color_main_gray);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxShowBadgeIcon5) {
                startImageRes = R.drawable.shape_order_progress_checked_line_green;
            } else {
                startImageRes = R.drawable.shape_order_progress_unchecked_line;
            }
            bgQuaternary = AppCompatResources.getDrawable(headerView.getContext(), startImageRes);
        }

        // Mask 0x30 is bit 0x10 from setShowDivider or a full refresh. This group colors
        // subtitleText and fills footerView.
        if ((dirtyFlags & 0x30) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowIcon = androidx.databinding.ViewDataBinding.safeUnbox(showIcon);
            if ((dirtyFlags & 0x30) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowIcon) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxShowIcon) {
                subtitleColor = androidx.databinding.ViewDataBinding.getColorFromResource(subtitleText, R.color.black);
            } else {
                subtitleColor = androidx.databinding.ViewDataBinding.getColorFromResource(subtitleText, R.color.color_main_gray);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxShowIcon) {
                endImageRes = R.drawable.shape_order_progress_checked_line_green;
            } else {
                endImageRes = R.drawable.shape_order_progress_unchecked_line;
            }
            bgPrimary = AppCompatResources.getDrawable(footerView.getContext(), endImageRes);
        }

        // Writes run after every group has computed, each under the same mask as the computation
        // that fed it, so only changed groups touch their views.
        if ((dirtyFlags & 0x28) != 0) {
            // The ImageBindings adapter receives the unboxed Boolean, not a drawable, for the
            // image view.
            ImageBindings.setGreenTertiary(this.imageStart, androidxDatabindingViewDataBindingSafeUnboxShowBadgeIcon5);
            ViewBindingAdapter.setBackground(headerView, bgQuaternary);
            valueText.setTextColor(valueColor1);
        }
        if ((dirtyFlags & 0x30) != 0) {
            ImageBindings.setGreenSecondary(this.imageEnd, androidxDatabindingViewDataBindingSafeUnboxShowIcon);
            ViewBindingAdapter.setBackground(footerView, bgPrimary);
            subtitleText.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0x22) != 0) {
            ImageBindings.setGreenQuaternary(this.imageTop, androidxDatabindingViewDataBindingSafeUnboxShowDividerIcon6);
            ViewBindingAdapter.setBackground(separatorView, bgTertiary);
            hintText.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x24) != 0) {
            ImageBindings.setGreenPrimary(this.imageBottom, androidxDatabindingViewDataBindingSafeUnboxShowArrowIcon10);
            ViewBindingAdapter.setBackground(overlayView, bgSecondary);
            titleText.setTextColor(valueColor);
        }
        // Text is set last. valueText and hintText may already have had their colors set above in
        // the same pass.
        if ((dirtyFlags & 0x21) != 0) {
            TextViewBindingAdapter.setText(valueText, valueTextStr);
            TextViewBindingAdapter.setText(hintText, hintTextStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still set, including the full-refresh bit from
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are accepted through the generic id path; the five values arrive only
        // through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change reported to this binding causes a
        // rebind.
        return false;
    }
}
