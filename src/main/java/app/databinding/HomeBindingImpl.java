/*
 * Holds a home screen's views and four included child layouts, and keeps those children in step
 * with it. The constructor maps eleven slots, registers the four children and schedules a first
 * pass. Each later invalidate, pending check, lifecycle update and execute pass is passed on to
 * the same four children. The binding has no variables of its own, so its dirtyFlags only marks
 * that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.airbnb.lottie.LottieAnimationView;

public class HomeBindingImpl extends LottieListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 2 to 5 are the includes placed under the root, and 1 and 6
        // to 10 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0
                , new String[] {"location_alert_layout", "deliver_to_layout", "search_layout", "need_to_pay_layout"}
                , new int[] {2, 3, 4, 5}
                , new int[] {R.layout.location_alert_layout, R.layout.deliver_to_layout, R.layout.search_layout, R.layout.need_to_pay_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.animation_view, 6);
        sViewsWithIds.put(R.id.homeRecycler, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.textView, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of bindings still waiting to be executed
    private long dirtyFlags;

    public HomeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 equals the number of included child bindings. The arguments are taken from slots
        // out of order, so each field is tied to its view by slot number.
        super(bindingComponent, root, 4
                , (LottieAnimationView) bindings[6]
                , (GuidelineImagesBinding) bindings[3]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (View) bindings[1]
                , (SectionBinding) bindings[2]
                , (NeedToPayLayoutBinding) bindings[5]
                , (HomeTitleBinding) bindings[4]
                , (TextView) bindings[10]
        );
        // Every bit stays set until invalidateAll, at the end of the constructor, replaces them
        // with 0x10.
        this.dirtyFlags = -1;

        // Registering each child routes its rebind requests through this binding.
        setContainedBinding(section);
        setContainedBinding(guidelineImages);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(homeTitle);
        setContainedBinding(imageText);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only nonzero matters: hasPendingBindings tests for nonzero, and executeBindings
            // clears the flags without reading single bits.
            dirtyFlags = 0x10;
        }
        // The children are invalidated before requestRebind, so the pass that follows finds each
        // of them dirty.
        guidelineImages.invalidateAll();
        section.invalidateAll();
        imageText.invalidateAll();
        homeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then the children in a fixed order. It returns
        // true on the first pending one and false only when all five are clean.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (guidelineImages.hasPendingBindings()) {
            return true;
        }
        if (section.hasPendingBindings()) {
            return true;
        }
        if (imageText.hasPendingBindings()) {
            return true;
        }
        if (homeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.guidelineImages.setLifecycleOwner(lifecycleOwner);
        this.section.setLifecycleOwner(lifecycleOwner);
        this.imageText.setLifecycleOwner(lifecycleOwner);
        this.homeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the children run, so a request that arrives
        // meanwhile is kept for another pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(guidelineImages);
        ViewDataBinding.executeBindingsOn(section);
        ViewDataBinding.executeBindingsOn(imageText);
        ViewDataBinding.executeBindingsOn(homeTitle);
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
