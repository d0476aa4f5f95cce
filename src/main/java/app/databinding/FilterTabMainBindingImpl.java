/*
 * Binds a filter tab. setFilter sets bit 1, which drives the title text and whether the avatar is
 * shown. setEnabledState sets bit 2, which picks the background color of a separate view.
 * invalidateAll sets bit 4, which masks 5 and 6 both include, so a full pass writes every view.
 * executeBindings snapshots and clears the bits under the instance lock and writes the views
 * outside it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.Converters;
import adapters.TextBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.com.chefaa.R;

import com.dorleza.customers.data.models.meili_search_search.SearchFilterMainModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FilterTabMainBindingImpl extends SearchFilterBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The view with id mainBackground has no binding tag, so this map places it in slot 4.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.mainBackground, 4);
    }
    // views
    private final LinearLayout  rootLayout;

    /**
     * All bits are set at the start, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;

    public FilterTabMainBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Five slots: 0 is the outer LinearLayout, 1 a plain View that takes the background color,
        // 2 the title, 3 the avatar and 4 mainBackground.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));

    }

    @Override
    public void setFilter(SearchFilterMainModel filter) {
        // Stored before bit 1 is set, so the triggered pass reads the new filter.
        this.mFilter = filter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setEnabledState(Boolean enabledState) {
        // Stored before bit 2 is set, so the triggered pass reads the new state.
        this.mEnabled = enabledState;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock; a setter called during the writes schedules a
            // further pass.
            this.dirtyFlags = 0L;
        }

        SearchFilterMainModel filter = this.mFilter;
        Boolean enabledState = this.mEnabled;

        java.lang.String filterTitle = null;
        boolean filterSelected = false;
        int rootViewColorPrimaryDarkRootViewColorBabyBlue = 0;
        int filterSelectedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMEnabled = false;

        // Mask 5 means a filter change or a full rebind; a null filter gives a null title and a
        // gone avatar.
        if ((dirtyFlags & 0x5L) != 0L) {
            // read filter.getTitle()
            filterTitle = (filter != null) ? filter.getTitle() : null;
            // read filter.isSelected()
            filterSelected = (filter != null) ? filter.isSelected() : false;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (filterSelected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read filter_selected ? View.VISIBLE : View.GONE
            filterSelectedViewVISIBLEViewGONE = (filterSelected) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 6 means an enabled-state change or a full rebind; a null state unboxes to false.
        if ((dirtyFlags & 0x6L) != 0L) {
            // read safeUnboxmEnabled
            androidxDatabindingViewDataBindingSafeUnboxMEnabled = ViewDataBinding.safeUnbox(enabledState);
            if ((dirtyFlags & 0x6L) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxMEnabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read safeUnboxmEnabled ? @color/colorPrimaryDark : @color/baby_blue
            rootViewColorPrimaryDarkRootViewColorBabyBlue = ((androidxDatabindingViewDataBindingSafeUnboxMEnabled) ? (getColorFromResource(this.rootView, R.color.colorPrimaryDark)) : (getColorFromResource(this.rootView, R.color.baby_blue)));
        }
        if ((dirtyFlags & 0x6L) != 0L) {

            // The color int is wrapped in a drawable so it can be set as the background; true
            // gives colorPrimaryDark, while false or null gives baby_blue.
            ViewBindingAdapter.setBackground(this.rootView, Converters.convertColorToDrawable(rootViewColorPrimaryDarkRootViewColorBabyBlue));
        }
        if ((dirtyFlags & 0x5L) != 0L) {

            // A selected filter shows the avatar; an unselected one hides it with GONE, so it
            // takes up no space.
            this.avatarView.setVisibility(filterSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleView, filterTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any setter or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks, so this single value requests every write.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private FilterTabMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The base constructor takes the views in the order background view, mainBackground,
        // avatar, title, which differs from slot order, so each cast follows the parameter list.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (LinearLayout) bindings[4]
                , (CircleImageView) bindings[3]
                , (TextView) bindings[2]
        );

        // Clears the tags on the tagged views; slot 4 was found by id, so it is not touched.
        this.rootView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);

        // Forces a first pass so the views reflect the variables even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so the filter and the state can only be set through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: changes inside the filter model need setFilter or invalidateAll to show.
        return false;
    }
}
