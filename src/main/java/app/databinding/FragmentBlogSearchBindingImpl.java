/*
 * Holds the views of a refreshable list layout that has no bound variables. The constructor looks
 * up seven views, the root at slot 0 plus the six in the id table, and hands six of them to
 * RefreshableListBinding. The dirty flag only tracks whether a first pass has run. executeBindings
 * clears it without touching any view, so hasPendingBindings turns false after that pass.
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

public class FragmentBlogSearchBindingImpl extends RefreshableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are the indices the constructor casts. For example, loading at 1 is read as
        // a View and refresherLayout at 2 as a SwipeRefreshLayout. The order of these put calls
        // does not matter, but the numbers must match those casts.
        sViewsWithIds.put(R.id.blog_recycler, 3);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.noDataLayout, 4);
        sViewsWithIds.put(R.id.refresherLayout, 2);
        sViewsWithIds.put(R.id.textView, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Starts with all bits set. invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlogSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }
    private FragmentBlogSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            // views
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
        );

        // setup root layout
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // root layout
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag.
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
            // Any nonzero value works here, because executeBindings tests no bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
