package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import adapters.ViewBindingAdapters;


/**
 * Binds the brands block. Only the action button reacts to data, and it is restyled by the loading
 * flag.
 */
public class BrandsBinding  extends ListActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the header and the recycler are listed by id. Slots 0 and 1 (container, action
        // button) are not in this table, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.brandsHeaderText, 2);
        sViewsWithIds.put(R.id.brandsRecycler, 3);
    }

    /**
     * Bit 0x1 is loading and 0x2 is full rebind. Starting at -1 makes the first pass bind
     * everything.
     */
    private long mDirtyFlags = -1L;

    public BrandsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BrandsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatButton) bindings[1]);

        this.container.setTag(null);
        this.actionButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        // Set under the lock executeBindings uses, so the change is not lost while a pass is
        // running.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean boolean1 = loading;
        boolean boolean0 = false;
        int integer0 = 0;
        Drawable drawableLoading = null;
        // 0x3 means loading changed or full rebind. A null loading unboxes to false, which gives
        // baby_blue text on rounded_button_blue.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean0 = ViewDataBinding.safeUnbox(boolean1);
            dirtyFlags = (dirtyFlags | (boolean0 ? (0x8L | 0x20L) : (0x4L | 0x10L)));
            integer0 = getColorFromResource(this.actionButton, boolean0 ? R.color.colorPrimary : R.color.baby_blue);
            Context context = this.actionButton.getContext();
            drawableLoading = (boolean0 ? AppCompatResources.getDrawable(context, R.drawable.shape_rounded_button_cart_bg) : AppCompatResources.getDrawable(context, R.drawable.rounded_button_blue));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, drawableLoading);
            this.actionButton.setTextColor(integer0);
        }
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
        synchronized (this) {
            // 0x2 alone is enough because it lies inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
