/*
 * Binds a banner layout whose root holds a full-width slider and one included section layout, and
 * keeps that nested binding, sliderInfo, in step with this one. Lifecycle owner, invalidation and
 * execution are each forwarded to sliderInfo, so the pair acts as one binding. invalidateAll marks
 * both, executeBindings runs the child's pending work inside this pass, and hasPendingBindings is
 * true if either has work.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class AdsBannerSliderBinding extends AdsBannerProductsSectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include at 1 and the slider at 2. setIncludes(0, ...)
        // says the include sits inside the view at slot 0 and is inflated from the
        // ads_products_section layout into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"ads_products_section"}, new int[]{1}, new int[]{R.layout.ads_products_section});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_full_width_slider, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        this.sliderInfo.setLifecycleOwner(lifecycleOwner);
    }
    public AdsBannerSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdsBannerSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, unlike the 0 passed by the layouts here that
        // have no includes.
        super(bindingComponent, root, 1
            , (com.dorleza.customers.ui.views.custom.FullWidthSliderView) bindings[2]
            , (AdSectionBinding) bindings[1]
            );
        // Registers sliderInfo as a child, so its rebind requests go through this binding instead
        // of being scheduled separately.
        setContainedBinding(sliderInfo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings in the same pass, so the included section updates
        // together with this layout.
        androidx.databinding.ViewDataBinding.executeBindingsOn(sliderInfo);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so a clean parent still reports pending work while
        // the included binding is dirty.
        if (sliderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty and
        // executeBindingsOn runs it.
        sliderInfo.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here or forwarded to the child, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
