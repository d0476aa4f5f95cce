/*
 * Binding for a layout that pairs a RecyclerView with a SpinKit loading indicator under a
 * constraint-layout root. It has no variables, so it only finds the two views through the static
 * id table and keeps one dirty flag. The constructor's invalidateAll schedules a single empty
 * pass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.github.ybq.android.spinkit.SpinKitView;

public class RecyclerLoadingBinding extends LoadingRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1 and the loading view slot 2. Slot 0 is the root, cast to
        // ConstraintLayout in the private constructor.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }
    // views
    private final ConstraintLayout rootView;

    public RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the spinner before the list, so the casts take slot 2 first and slot
        // 1 second. Swapping them would fail the casts at runtime.
        super(bindingComponent, root, 0
            , (SpinKitView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so hasPendingBindings reports true until the first pass resets it.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        // A pass binds nothing and only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as pending; this value has no further meaning here.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
