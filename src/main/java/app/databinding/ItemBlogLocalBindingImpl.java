/*
 * Fills the saved-blog row from a BlogEntity. The title and category go through an HTML text
 * setter and the cover image through a URL loader. Dirty bit 0x1 marks a new blog from setBlog and
 * 0x2 a full invalidate. executeBindings copies and clears both under the object's lock, reads the
 * entity only when either is set, then applies the three values. The share icon (id saveToLocal)
 * is mapped to give the parent its reference but is not written here.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.db.entities.BlogEntity;

import app.bindingadapters.ImageBindings;
import app.bindingadapters.ViewBindings;

public class ItemBlogLocalBindingImpl extends ItemBlogLocalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the share icon needs an id, in slot 4; the title, cover and date take slots 3, 1
        // and 2.
        sViewsWithIds.put(R.id.saveToLocal, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ItemBlogLocalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBlogLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order takes slots 3, 1, 2, 4: title, cover, date, share icon.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        this.tvTitle.setTag(null);
        this.ivCover.setTag(null);
        this.tvDate.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the bits; 0x2 alone makes executeBindings refresh every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the initial all-ones value and any bit set since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setBlog(BlogEntity blog) {
        this.blog = blog;
        synchronized(this) {
            // OR preserves a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically, so a setBlog after this point schedules another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String blogGetCategory = null;
        String blogGetTitle = null;
        String blogGetImage = null;
        BlogEntity blogVar = blog;

        // For example, flags 0x1 give 0x1 & 0x3 = 1, so the entity is read. A null entity leaves
        // all three strings null, and the views are then set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (blogVar != null) {
                    // read blog.category
                    blogGetCategory = blogVar.getCategory();
                    // read blog.title
                    blogGetTitle = blogVar.getTitle();
                    // read blog.image
                    blogGetImage = blogVar.getImage();
                }
        }
        // The same mask is used again, so any change rewrites all three views together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setHtmlText(this.tvTitle, blogGetTitle);
            ImageBindings.loadImageUrl(this.ivCover, blogGetImage);
            // The category, not a date, is what goes into the tvDate view.
            ViewBindings.setHtmlText(this.tvDate, blogGetCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blog
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The blog is supplied only through setBlog; every variable id is rejected here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so no field change triggers a rebind.
        return false;
    }
}
