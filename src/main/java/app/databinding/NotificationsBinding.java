/*
 * Holds typed references to a list screen's toolbar, recycler view and empty-state views and binds
 * no data: mapBindings fills six slots using sViewsWithIds, the private constructor hands them to
 * the ToolbarListBinding parent, and mDirtyFlags is raised by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class NotificationsBinding extends ToolbarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5; slot 0 is the root ConstraintLayout, which is why mapBindings below is
        // given 6.
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.toolbar_notification, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public NotificationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }
    private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each slot's view: the empty view at slot 3 is a ConstraintLayout and
        // the toolbar at slot 1 a CenteredTitleToolbar.
        super(bindingComponent, root, 0
            // views
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1]
        );

        // setup root layout
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read on the root; setRootTag then attaches this binding to
        // root.
        this.mRootLayout.setTag(null);
        // root layout
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        synchronized (this) {
            // Nothing to bind, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    //region binding methods

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; requestRebind then schedules a pass that just resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
