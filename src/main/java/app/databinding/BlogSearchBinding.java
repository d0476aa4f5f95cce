/*
 * Binds the blog search screen, with a search box, two headers, a categories list, a results list,
 * a loading view and a no-data block, to views found by id. The public constructor maps the root
 * and ten ids into an eleven-slot array. The private constructor hands the ten views to the parent
 * class and schedules one pass. With no data variables, that pass only resets mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import app.com.chefaa.R;

public class BlogSearchBinding extends SearchListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.loading sits at slot 1 and is cast to a plain View, so the layout can use any view
        // type there.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.searchContainer, 2);
        sViewsWithIds.put(R.id.blogSearchEditText, 3);
        sViewsWithIds.put(R.id.headerText1, 4);
        sViewsWithIds.put(R.id.categoriesRv, 5);
        sViewsWithIds.put(R.id.headerText2, 6);
        sViewsWithIds.put(R.id.blog_recycler, 7);
        // noDataLayout at slot 8 is a container; imageView and textView at slots 9 and 10 are
        // mapped separately so they can be reached directly.
        sViewsWithIds.put(R.id.noDataLayout, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.textView, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BlogSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 11 covers the root at slot 0 and ten mapped ids at slots 1 to 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BlogSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten views in the parent's parameter order: blog_recycler at slot 7 is the first argument
        // and textView at slot 10 the last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and requests a rebind; until it runs, hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags under the lock completes the pass.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout defines no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never requests a rebind.
        return false;
    }
}
