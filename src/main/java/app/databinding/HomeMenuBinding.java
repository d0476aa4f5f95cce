/*
 * Binds a home menu with orders, notifications and blog sections, each made of a container, icons
 * and a label. The constructor maps twelve slots and passes all of them to LargeDetailBinding in
 * an order set by that class's constructor. Only one dirty bit exists, so invalidation just
 * schedules a pass that clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class HomeMenuBinding extends LargeDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each section takes four or three consecutive slots, for example orders at 1 to 4,
        // notifications at 5 to 8 and blog at 9 to 11.
        sViewsWithIds.put(R.id.orderSection, 1);
        sViewsWithIds.put(R.id.ivOrder, 2);
        sViewsWithIds.put(R.id.ivNotifiedOrders, 3);
        sViewsWithIds.put(R.id.tvOrders, 4);
        sViewsWithIds.put(R.id.notificationSection, 5);
        sViewsWithIds.put(R.id.ivNotification, 6);
        sViewsWithIds.put(R.id.ivHasNotifications, 7);
        sViewsWithIds.put(R.id.tvNotifications, 8);
        sViewsWithIds.put(R.id.blogSection, 9);
        sViewsWithIds.put(R.id.ivBlog, 10);
        sViewsWithIds.put(R.id.tvOBlog, 11);
    }

    public HomeMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 12 covers slot 0, the root, plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeMenuBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed in the middle of the list, so argument
        // positions do not track slot numbers.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[4]
        );
        // Clears the mapping tag on the base class's firstLayout field before setRootTag stores
        // this binding on the root.
        this.firstLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for every binding at once, because the layout binds no expressions.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                    // No child bindings exist here, so only the local flags decide the result.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression reads data, so a pass changes no view and only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so observed-field changes never mark this
        // binding dirty.
        return false;
    }
}
