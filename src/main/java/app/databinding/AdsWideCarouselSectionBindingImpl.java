/*
 * Sets up a layout with a ConstraintLayout root, a title text view and a ViewPager2, and binds no
 * data to it. The public constructor maps the root's views into a three-slot array, passes slots 1
 * and 2 to the ViewPagerBinding base, keeps slot 0 as the root and calls invalidateAll.
 * invalidateAll sets the dirty flag and requests a rebind. executeBindings later clears that flag,
 * and hasPendingBindings reports whether it is still set. setVariable and onFieldChange accept
 * nothing and always return false.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.com.chefaa.R;

public class AdsWideCarouselSectionBindingImpl extends ViewPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the title text and slot 2 the ViewPager2, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 1; any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;
    public AdsWideCarouselSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the slot count: the root at 0 and the two id-mapped views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdsWideCarouselSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }



    @Override
    protected void executeBindings() {
        // This layout binds no data, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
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
