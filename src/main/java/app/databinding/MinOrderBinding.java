/*
 * Drives a ConstraintLayout card from two Boolean flags, checked and visible; the flags set its
 * background, its label colour and its icon's visibility, and the card embeds two included
 * layouts. setChecked records a change as bit 0x4 in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the object's lock. It then recomputes
 * only the values whose bits are set, writes them to the views and runs the included bindings.
 * invalidateAll sets bit 0x10, which falls inside both masks, so it forces every value to be
 * recomputed.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class MinOrderBinding extends CheckableBinding {

    /**
     * Five binding slots; the two includes under the root (slot 0) go into slots 3 and 4 and are
     * inflated from progress_count_layout and current_and_min_value_layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts.setIncludes(0, new String[]{"progress_count_layout", "current_and_min_value_layout"},
            new int[]{3, 4},
            new int[]{R.layout.progress_count_layout, R.layout.current_and_min_value_layout});
        viewIdMap = null;
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any bind; bit 0x4 marks checked and bit 0x8 is read together with the visible value.
     */
    private long dirtyFlags = -1L;

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        // The write is locked because executeBindings reads and clears the same field under this
        // lock; the lock is released before notifyPropertyChanged and requestRebind run.
        synchronized(this) {
                this.dirtyFlags |= (long) 4L;
        }
        notifyPropertyChanged( 36);
        super.requestRebind();
    }

    public MinOrderBinding(DataBindingComponent bindingComponent,View root) {
        // mapBindings walks the inflated view tree and returns the five views and included
        // bindings that the private constructor then casts by slot.
        this(bindingComponent,root,mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private MinOrderBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root , 2
            , (CurrentAndMinValueLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (FrameOverlayBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(contentLayout);
        // Clears the tag the layout used to mark this view for mapBindings, now that the view is
        // held in a field.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(actionLayout);
        this.labelView.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setChecked that runs during this bind
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean checked = this.mChecked;
        java.lang.Boolean visible = this.mVisible;
        boolean checkedJavaLangObjectNullCheckedJavaLan = false;
        int iconViewVisibleJavaLangObjectNullVisibleInvalidV = 0;
        int labelViewAndroidColorWhiteLabelViewAndroidColor = 0;
        android.graphics.drawable.Drawable rootLayoutJavaLangObjectNullRootLayoutAndroidDraw = null;
        boolean visibleJavaLangObjectNull = false;

        // Example: setChecked(true) leaves 0x4 set, so this block runs and picks the white label
        // with the reach_min_order_gradient background; false or null picks color_gray_7 with
        // shape_round_filled_gray3_radius_8.
        if ((dirtyFlags & 0x14L) != 0) {


                // a null flag counts as false
                checkedJavaLangObjectNullCheckedJavaLan = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x14L) != 0) {
                if(checkedJavaLangObjectNullCheckedJavaLan) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                labelViewAndroidColorWhiteLabelViewAndroidColor = checkedJavaLangObjectNullCheckedJavaLan ? getColorFromResource(this.labelView, R.color.white) : getColorFromResource(this.labelView, R.color.color_gray_7);
            rootLayoutJavaLangObjectNullRootLayoutAndroidDraw = checkedJavaLangObjectNullCheckedJavaLan ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.reach_min_order_gradient) : AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_round_filled_gray3_radius_8);
        }
        // Runs for bit 0x8 or a full invalidate (0x10). A setChecked alone gives 0x4 & 0x18 == 0,
        // so the icon's visibility is left untouched. A null visible maps to View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {


                visibleJavaLangObjectNull = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x18L) != 0) {
                if(visibleJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // a true flag hides the icon
                iconViewVisibleJavaLangObjectNullVisibleInvalidV = visibleJavaLangObjectNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.iconView.setVisibility(iconViewVisibleJavaLangObjectNullVisibleInvalidV);
        }
        // The view writes come after all computation and use the same masks, so a view is touched
        // only when its input was marked changed.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutJavaLangObjectNullRootLayoutAndroidDraw);
            this.labelView.setTextColor(labelViewAndroidColorWhiteLabelViewAndroidColor);
        }
        // The included bindings run after this binding's own views on every pass, whether or not
        // any local flag was set.
        executeBindingsOn(actionLayout);
        executeBindingsOn(contentLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone selects both the checked and the
                // visible blocks in executeBindings.
                dirtyFlags = 0x10L;
        }
        actionLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the generic variable setter changes nothing; checked is
        // set through setChecked.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never marks this binding dirty.
        return false;
    }
}
