/*
 * Binds a scrolling home layout whose section visibility is driven by three Boolean values, with
 * an ads-products layout included as a child binding. Each setter stores its value in a field, ORs
 * in one dirty bit under the lock, notifies listeners and requests a rebind. executeBindings then
 * snapshots and clears the bits. For each set bit it unboxes the stored Boolean, treating null as
 * false, and maps the result to VISIBLE or GONE. Bit 0x10 from invalidateAll appears in every
 * mask, so a full invalidation recomputes all three visibilities.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.custom.FullWidthSliderView;
import com.google.android.flexbox.FlexboxLayout;

public class HomeSectionsBinding extends FilterBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
                new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the container layout, holds the ads-products include, whose binding lands at
        // slot 5.
        sIncludes.setIncludes(1
            , new String[] {"ads_products_section"}
            , new int[] {5}
            , new int[] {R.layout.ads_products_section});
        // No view is found by id alone; every slot comes from a binding tag or the include, giving
        // 6 entries.
        sViewsWithIds = null;
    }
    // views
    private final ScrollView mScrollRoot;

    public HomeSectionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeSectionsBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (FullWidthSliderView) bindings[2]
                , (FlexboxLayout) bindings[4]
                , (TextView) bindings[3]
                , (AdSectionBinding) bindings[5]
        );
        // These views carry tags so that mapBindings can find them, and the tags are cleared once
        // mapping has used them.
        this.containerLayout.setTag(null);
        this.sliderView.setTag(null);
        this.chipsLayout.setTag(null);
        this.labelView.setTag(null);
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        // Registering the child routes any rebind it requests through this binding.
        setContainedBinding(this.sliderInclude);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setFeatured(java.lang.Boolean Featured) {
        // Stores into sponsoredFlag and sets bit 0x2; executeBindings reads that field under mask
        // 0x12 to set the visibility of chipsLayout and labelView.
        this.sponsoredFlag = Featured;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        // Setter calls made before the scheduled pass runs collapse into one pass that sees all
        // the OR-ed bits.
        super.requestRebind();
    }
    @Override
    public void setSponsored(java.lang.Boolean sponsored) {
        // Stores into sellableFlag and sets bit 0x4, which executeBindings maps to the visibility
        // of the included layout's root.
        this.sellableFlag = sponsored;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setSellable(java.lang.Boolean Sellable) {
        // Stores into featuredFlag and sets bit 0x8, which executeBindings maps to the visibility
        // of sliderView.
        this.featuredFlag = Sellable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so setter bits are replaced by 0x10; because every mask
            // below contains 0x10, the next pass still recomputes all three visibilities from the
            // current fields.
            mDirtyFlags = 0x10L;
        }
        // The child has its own dirty state, which these bits do not cover, so it is invalidated
        // separately.
        sliderInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        if (sliderInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sliderInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called during this pass marks a new
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean msponsoredFlag = this.sponsoredFlag;
        // The defaults are used only when a branch is skipped, and then the matching setVisibility
        // call is skipped too, because it tests the same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxMsponsoredFlag = false;
        int msponsoredFlagViewVISIBLEViewGONE = 0;

        java.lang.Boolean msellableFlag = this.sellableFlag;
        boolean androidxDatabindingViewDataBindingSafeUnboxMsellableFlag = false;
        int msellableFlagViewVISIBLEViewGONE = 0;

        java.lang.Boolean mfeaturedFlag = this.featuredFlag;
        boolean androidxDatabindingViewDataBindingSafeUnboxMfeaturedFlag = false;
        int mfeaturedFlagViewVISIBLEViewGONE = 0;


        // Mask 0x12 matches bit 0x2 or 0x10; for example, after setFeatured(true) the flags are
        // 0x2, 0x2 & 0x12 is non-zero, and chipsLayout and labelView become VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read safeUnbox(msponsoredFlag)
                androidxDatabindingViewDataBindingSafeUnboxMsponsoredFlag = androidx.databinding.ViewDataBinding.safeUnbox(msponsoredFlag);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMsponsoredFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(msponsoredFlag) ? View.VISIBLE : View.GONE
                msponsoredFlagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMsponsoredFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 matches bit 0x4 or 0x10; a null sellableFlag unboxes to false and yields GONE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read safeUnbox(msellableFlag)
                androidxDatabindingViewDataBindingSafeUnboxMsellableFlag = androidx.databinding.ViewDataBinding.safeUnbox(msellableFlag);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMsellableFlag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(msellableFlag) ? View.VISIBLE : View.GONE
                msellableFlagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMsellableFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 matches bit 0x8 or 0x10 and decides sliderView's visibility from featuredFlag.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(mfeaturedFlag)
                androidxDatabindingViewDataBindingSafeUnboxMfeaturedFlag = androidx.databinding.ViewDataBinding.safeUnbox(mfeaturedFlag);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMfeaturedFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(mfeaturedFlag) ? View.VISIBLE : View.GONE
                mfeaturedFlagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMfeaturedFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only for masks that matched, so a pass triggered by one setter leaves
        // the other views' visibility as it was.
        if ((dirtyFlags & 0x18L) != 0) {

            this.sliderView.setVisibility(mfeaturedFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.chipsLayout.setVisibility(msponsoredFlagViewVISIBLEViewGONE);
            this.labelView.setVisibility(msponsoredFlagViewVISIBLEViewGONE);
        }
        // The whole included layout is shown or hidden through its root view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.sliderInclude.getRoot().setVisibility(msellableFlagViewVISIBLEViewGONE);
        }
        // Runs the child's own pending work after this layout's views have been updated.
        executeBindingsOn(sliderInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderInclude
        flag 1 (0x2L): featured
        flag 2 (0x4L): sponsored
        flag 3 (0x8L): sellable
        flag 4 (0x10L): null
        flag 5 (0x20L): featured ? View.VISIBLE : View.GONE
        flag 6 (0x40L): featured ? View.VISIBLE : View.GONE
        flag 7 (0x80L): sellable ? View.VISIBLE : View.GONE
        flag 8 (0x100L): sellable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): sponsored ? View.VISIBLE : View.GONE
        flag 10 (0x400L): sponsored ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; the three values reach this class only through the typed
        // setters above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
