/*
 * Binds one row of a search filter. A SearchFilterSubModel supplies the button title and the check
 * box's checked state, and two Boolean variables choose which drawable the check box shows. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings takes the
 * bits, reads only what the set bits need, and applies the title and checked state separately from
 * the drawable. invalidateAll sets bit 8, which both update masks (9 and 14) include, so the first
 * pass applies everything.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;

import com.dorleza.customers.data.models.meili_search_search.SearchFilterSubModel;

public class SearchFilterSubItemBinding extends SearchFilterItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout frameLayout;
    /**
     * actionButton and filterCheckBox come from slots 1 and 2 through their binding tags, not from
     * sViewsWithIds.
     */
    private final AppCompatButton actionButton;
    private final AppCompatCheckBox filterCheckBox;
    /**
     * Bit 1 is the filter, 2 is setSelected, 4 is setExpanded and 8 is invalidateAll. Higher bits
     * are set during a pass to record which drawable branch applies.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.filterItem, 3);
        sViewsWithIds.put(R.id.itemDivider, 4);
    }

    public SearchFilterSubItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0, the tagged button and check box at 1 and 2, and filterItem
        // and itemDivider at 3 and 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFilter(SearchFilterSubModel filter) {
        this.mFilter = filter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        // The value passed here is stored in mExpanded, which executeBindings reads to choose
        // between the check box and the radio drawables.
        this.mExpanded = selected;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        // The value passed here is stored in mSelected, which picks one of the two variants of
        // whichever drawable kind is in use.
        this.mSelected = expanded;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so setters called during the pass mark
            // work for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchFilterSubModel filter = this.mFilter;
        Boolean expanded = this.mExpanded;
        Boolean selected = this.mSelected;
        Drawable checkBoxDrawableDrawable = null;
        boolean getFilterIsSelected = false;
        String getFilterTitle = null;
        Drawable checkBoxDrawableDrawable1 = null;
        Drawable selected1 = null;
        boolean expandedSafeUnboxSelected = false;

        if ((dirtyFlags & 9L) != 0L) {
            // A null filter leaves the title null and the checked state false.
            if (filter != null) {
                getFilterTitle = filter.getTitle();
                getFilterIsSelected = filter.isSelected();
            }
        }

        // bit 128: the check box drawable is needed, bit 64: the radio drawable
        if ((dirtyFlags & 14L) != 0L) {
            // A null mExpanded unboxes to false, which selects the radio drawable path.
            expandedSafeUnboxSelected = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 14) != 0L) {
                if (expandedSafeUnboxSelected) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }

        // Reached after the previous block, which always sets either bit 64 or bit 128.
        if ((dirtyFlags & 192L) != 0L) {
            boolean expandedSafeUnboxExpanded = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 64) != 0L) {
                if (expandedSafeUnboxExpanded) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 128) != 0L) {
                if (expandedSafeUnboxExpanded) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            // Only the drawable for the branch chosen above is loaded and the other stays null.
            // Example: mExpanded false and mSelected true loads radio_filter_selection.
            checkBoxDrawableDrawable1 = ((dirtyFlags & 64) != 0L)
                    ? AppCompatResources.getDrawable(this.filterCheckBox.getContext(),
                    expandedSafeUnboxExpanded ?
                            R.drawable.radio_filter_selection
                            : R.drawable.radio_search_filter_selection_waffar)
                    : null;
            checkBoxDrawableDrawable = ((dirtyFlags & 128) != 0L)
                    ? AppCompatResources.getDrawable(this.filterCheckBox.getContext(),
                    expandedSafeUnboxExpanded ?
                            R.drawable.checkbox_search_filter_selection
                            : R.drawable.checkbox_search_filter_selection_waffar)
                    : null;
        }
        if ((dirtyFlags & 14L) != 0L) {
            // Example: after invalidateAll with both Booleans null, bit 64 is set and mSelected
            // unboxes to false, so the check box gets radio_search_filter_selection_waffar.
            selected1 = expandedSafeUnboxSelected ? checkBoxDrawableDrawable : checkBoxDrawableDrawable1;
        }
        if ((dirtyFlags & 9L) != 0L) {
            // The title and checked state are applied only when the filter changed or everything
            // was invalidated (mask 9), independently of the drawable.
            TextViewBindingAdapter.setText(this.actionButton, getFilterTitle);
            CompoundButtonBindingAdapter.setChecked(this.filterCheckBox, getFilterIsSelected);
        }
        if ((dirtyFlags & 14) != 0L) {
            // Applies the chosen drawable whenever either Boolean changed or on a full
            // invalidation.
            TextBindingAdapter.setDrawable(this.filterCheckBox, selected1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops any pending setter bits. This costs nothing,
            // because bit 8 alone satisfies both masks 9 and 14, so everything is reapplied.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    private SearchFilterSubItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only filterItem and itemDivider go to the superclass; the button and the check box stay
        // private here.
        super(bindingComponent, view, 0, (View) bindings[3], (View) bindings[4]);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clearing the binding tags on the root, button and check box keeps them from being
        // treated as still unmapped.
        this.frameLayout.setTag(null);
        this.actionButton = (AppCompatButton) bindings[1];
        this.actionButton.setTag(null);
        this.filterCheckBox = (AppCompatCheckBox) bindings[2];
        this.filterCheckBox.setTag(null);
        setRootTag(view);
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
