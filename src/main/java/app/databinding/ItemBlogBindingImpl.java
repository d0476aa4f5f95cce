/*
 * Fills a blog list row from a BlogModel. The title and category go through an HTML text setter,
 * the image URL goes to an image loader, and the bookmark icon switches drawable by whether the
 * post is saved locally. setBlog stores the model, sets dirty bit 0x1, notifies property id 3 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the object's lock, then rewrites all four views when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.blog.BlogModel;

public class ItemBlogBindingImpl extends BlogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only the guideline needs an explicit id (slot 5); the four bound views take slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // view ids
        VIEWS_WITH_IDS.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    public ItemBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order takes slots 4, 1, 3, 5, 2: title, image, description, guideline, bookmark
        // icon.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tags are cleared on the four bound views and the root; the guideline, which carries no
        // binding, is left alone.
        this.titleText.setTag(null);
        this.blogImage.setTag(null);
        this.descriptionText.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.arrowIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBlog(@Nullable BlogModel blog) {
        this.blog = blog;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3 before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setBlog arriving afterwards
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlogModel blog = this.blog;
        // 0x3 covers both the new-blog bit and the invalidate-all bit, so either one triggers a
        // full refresh.
        long blogDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String blogTitle = null;
        java.lang.String blogCategory;
        java.lang.String blogImage;
        Drawable bookmarkDrawable;

        if (blogDirtyFlags != 0) {
            boolean blogLocalSaved;
            // A null blog yields null texts and image and the unsaved state, so the row is blanked
            // and shows the plain bookmark.
            if (blog != null) {
                blogLocalSaved = blog.isLocalSaved();
                blogTitle = blog.getTitle();
                blogCategory = blog.getCategory();
                blogImage = blog.getImage();
            } else {
                blogTitle = null;
                blogCategory = null;
                blogLocalSaved = false;
                blogImage = null;
            }

            if (blogDirtyFlags != 0) {
                // Records the chosen branch in the local flags: 0x8 for saved, 0x4 for not saved.
                // For example, after setBlog with a saved post, 0x1 becomes 0x9.
                dirtyFlags |= blogLocalSaved ? 0x8L : 0x4L;
            }
            // saved posts show the filled bookmark
            bookmarkDrawable = AppCompatResources.getDrawable(this.arrowIcon.getContext(), blogLocalSaved ? R.drawable.ic_bookmark_added : R.drawable.ic_bookmark);
        } else {
            // With neither bit set the locals stay null, but they are never applied because the
            // check below fails too.
            blogImage = null;
            bookmarkDrawable = null;
            blogCategory = null;
        }

        // For example, flags 0x1 after setBlog give 0x1 & 0x3 = 1, so all four views are rewritten
        // at once; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {
            app.bindingadapters.ViewBindings.setHtmlText(this.titleText, blogTitle);
            app.bindingadapters.ImageBindings.loadImageUrl(this.blogImage, blogImage);
            app.bindingadapters.ViewBindings.setHtmlText(this.descriptionText, blogCategory);
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, bookmarkDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Dropping a pending 0x1 loses nothing, since 0x2 alone
            // refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The blog reaches this binding only through setBlog; setVariable rejects every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
