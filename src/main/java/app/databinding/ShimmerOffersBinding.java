/*
 * Shows two copies of the same shimmer offers item inside a LinearLayout root and binds no data of
 * its own. The two includes fill slots 1 and 2 and are kept as private fields, because the base
 * class takes neither of them. Every refresh call is passed on to both children in the same order,
 * first then second, so this binding's job is to keep them in step.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class ShimmerOffersBinding extends EmptyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ShimmerHomeOffersItemBinding firstShimmer;
    private final LinearLayout rootLayout;
    private final ShimmerHomeOffersItemBinding secondShimmer;

    private long mDirtyFlags = -1L;
    public ShimmerOffersBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0 and the two shimmer items at 1 and 2, matching
        // IncludedLayouts(3) below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShimmerOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing here is observed, which is why onFieldChange()
        // always returns false.
        super(bindingComponent, root, 0);
        this.firstShimmer = (ShimmerHomeOffersItemBinding) bindings[1];
        this.setContainedBinding(this.firstShimmer);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondShimmer = (ShimmerHomeOffersItemBinding) bindings[2];
        this.setContainedBinding(this.secondShimmer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if it is dirty itself or either shimmer child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstShimmer.hasPendingBindings()) {
            return true;
        }
        if (secondShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Both shimmer children refresh with this binding. Any added child needs the same call
        // here and in hasPendingBindings(), setLifecycleOwner() and executeBindings().
        firstShimmer.invalidateAll();
        secondShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstShimmer.setLifecycleOwner(lifecycleOwner);
        secondShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the children bind, so a new invalidation during their
            // pass is kept.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.firstShimmer);
        ViewDataBinding.executeBindingsOn(this.secondShimmer);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The same layout name and id appear twice because the root includes the item layout
        // twice; each entry gets its own slot.
        sIncludes.setIncludes(0, new String[]{"shimmer_home_offers_item","shimmer_home_offers_item"}, new int[]{1,2}, new int[]{R.layout.shimmer_home_offers_item,R.layout.shimmer_home_offers_item});
        sViewsWithIds = null;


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
