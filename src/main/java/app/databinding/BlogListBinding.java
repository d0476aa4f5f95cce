/*
 * Binds a searchable list screen made of a loading view, a search box in a container, a
 * swipe-to-refresh list and an empty-state layout with an image and text. The views are looked up
 * by id and handed to the base class; nothing is bound from data here, so rebinding only clears
 * the dirty bit set by invalidateAll.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.com.chefaa.R;

public class BlogListBinding extends SearchResultsBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.loading, 1);
        viewIdMap.put(R.id.searchContainer, 2);
        viewIdMap.put(R.id.blogFilterSearchEditText, 3);
        viewIdMap.put(R.id.refresherLayout, 4);
        viewIdMap.put(R.id.blog_recycler, 5);
        viewIdMap.put(R.id.noDataLayout, 6);
        viewIdMap.put(R.id.imageView, 7);
        viewIdMap.put(R.id.textView, 8);
    }

    public BlogListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0 and the eight ids above in slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private BlogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, so slots are passed out of
        // sequence, e.g. the search field from slot 3 first and the loading view from slot 1
        // fourth; reordering these casts could put a view in the wrong field or fail a cast.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[3]
                , (RecyclerView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (View) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (SwipeRefreshLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
