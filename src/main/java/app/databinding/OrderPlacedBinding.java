/*
 * Binds a layout that shows a title in headerText and the placed_on string followed by a subtitle
 * in footerText; the guidelines and two other text views are only found by id. setTitle and
 * setSubtitle store the value, set the matching dirty bit and request a rebind. executeBindings
 * later takes the flags and clears them under the lock, then updates only the views whose bits are
 * set. invalidateAll sets the full-rebind bit, which both views' masks include, so the first pass
 * after construction writes both texts.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.TextBindingAdapter;
import app.com.chefaa.R;

import app.bindingadapters.ViewBindings;

public class OrderPlacedBinding extends OrderIdViewBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guidelineCenter, 3);
        viewsWithIds.put(R.id.guidelineStart, 4);
        viewsWithIds.put(R.id.guidelineEnd, 5);
        viewsWithIds.put(R.id.orderIdPrev, 6);
        // These ids map to slots 3 to 7 of an eight-element array; slots 1 and 2 aren't listed, so
        // mapBindings finds those two text views by their binding tags.
        viewsWithIds.put(R.id.tvOrderLabel, 7);
    }
    // 0x1: subtitle, 0x2: title, 0x4: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public OrderPlacedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includeBindings, viewsWithIds));
    }
    private OrderPlacedBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (Guideline) objects[3], (Guideline) objects[5], (Guideline) objects[4], (AppCompatTextView) objects[1]
                , (AppCompatTextView) objects[6], (AppCompatTextView) objects[7], (AppCompatTextView) objects[2]
);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        // headerText and footerText carry binding expressions, so their layout tags are cleared
        // just like the root's.
        this.footerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about the change, then schedules executeBindings; the
        // bit stays set until that run takes it.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setter that races this run
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        java.lang.String subtitleInCHeckoutSuccessfulPlacedOnTitle = null;
        java.lang.String subtitleInCHeckoutSuccessfulOrderId = null;
        boolean titleNull = false;

        // 0x5 covers the subtitle bit and the full-rebind bit; for example, after setTitle alone
        // the flags are 0x2, this mask yields 0, and footerText is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
                subtitleInCHeckoutSuccessfulPlacedOnTitle = (footerText.getResources().getString(R.string.placed_on))
                    + (subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                titleNull = (title) == (null);

            if((dirtyFlags & 0x6L) != 0) {

                    if(titleNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
                // A null title becomes an empty string for headerText, while a title of 123 would
                // be passed on as is.
                if(titleNull) {
                        subtitleInCHeckoutSuccessfulOrderId = "";
                }
                else {
                        subtitleInCHeckoutSuccessfulOrderId = title;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setPlainText(this.headerText, subtitleInCHeckoutSuccessfulOrderId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, subtitleInCHeckoutSuccessfulPlacedOnTitle);
        }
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
