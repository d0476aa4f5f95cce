package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.com.chefaa.R;
import adapters.ViewBindingAdapters;
import resources.DrawableLoader;

/**
 * Binds the save-progress frame and its overlay to a nullable enabled flag. Both backgrounds
 * switch together between their enabled drawables and the shared grey one.
 */
public class SaveProgressBinding extends FrameOverlayBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout  rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2, the
     * full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public SaveProgressBinding(DataBindingComponent bindingComponent, View root) {

        // 3 is the slot count: index 0 is the root layout, 1 the frame and 2 the overlay. These
        // must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));

    }

    @Override
    public void setEnabledState(Boolean enabledState) {
        this.mEnabled = enabledState;
        synchronized (this) {
            // Bit 0x1 marks the enabled flag. executeBindings acts on it through the 0x3 mask.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets its
            // bit again and is handled on the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean enabledState = this.mEnabled;

        Drawable androidxDatabindingViewDataBindingSafeUnboxMEnabled0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMEnabled = false;
        Drawable enabledViewContextViewViewDrawableShapeRoundedSelteTorProgressWhiteOverlayViewContextViewViewDrawableShapeRoundedSelteTorProgressGrey = null;

        // A null flag unboxes to false, so an unset state shows grey on both views.
        if ((dirtyFlags & 0x3L) != 0L) {
            // read safeUnboxmEnabled
            androidxDatabindingViewDataBindingSafeUnboxMEnabled = ViewDataBinding.safeUnbox(enabledState);
            if ((dirtyFlags & 0x3L) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxMEnabled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                if (androidxDatabindingViewDataBindingSafeUnboxMEnabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read mEnabled ? @drawable/shape_rounded_big_save_progress_blue4 : @drawable/shape_rounded_big_save_progress_grey
            androidxDatabindingViewDataBindingSafeUnboxMEnabled0 = (androidxDatabindingViewDataBindingSafeUnboxMEnabled) ? AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.shape_rounded_big_save_progress_blue4) : AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.shape_rounded_big_save_progress_grey);
            // read mEnabled ? @drawable/shape_rounded_big_save_progress_white : @drawable/shape_rounded_big_save_progress_grey
            enabledViewContextViewViewDrawableShapeRoundedSelteTorProgressWhiteOverlayViewContextViewViewDrawableShapeRoundedSelteTorProgressGrey = androidxDatabindingViewDataBindingSafeUnboxMEnabled ? 
                        AppCompatResources.getDrawable(overlayView.getContext(),R.drawable.shape_rounded_big_save_progress_white)
                         : 
                        AppCompatResources.getDrawable(overlayView.getContext(),R.drawable.shape_rounded_big_save_progress_grey);
        }
        // Both views are updated from the same flag in one pass, so frame and overlay always show
        // the same state.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setBackground(this.frameLayout, androidxDatabindingViewDataBindingSafeUnboxMEnabled0);
            ViewBindingAdapter.setBackground(this.overlayView, enabledViewContextViewViewDrawableShapeRoundedSelteTorProgressWhiteOverlayViewContextViewViewDrawableShapeRoundedSelteTorProgressGrey);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set here. The 0x3 mask covers it together with the
            // setter bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SaveProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (View) bindings[2]
        );

        // The tags only serve to locate views during mapping and are cleared afterwards.
        this.frameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView.setTag(null);

        setRootTag(root);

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
