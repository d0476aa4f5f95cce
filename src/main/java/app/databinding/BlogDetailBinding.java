/*
 * Binds one BlogModel to a blog-detail screen. setBlog stores the model, marks it dirty and asks
 * for a rebind. The data-binding runtime later calls executeBindings, which copies the title,
 * author, category, image, time and saved state into views that the superclass holds. Those views
 * are found once, at construction, by mapBindings. mDirtyFlags is shared by setBlog,
 * invalidateAll, hasPendingBindings and executeBindings, and every access locks on the binding.
 * Construction ends with invalidateAll, so the first pass runs even if no blog is ever set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.blog.BlogModel;

import app.bindingadapters.ViewBindings;
import app.bindingadapters.ImageBindings;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BlogDetailBinding extends BlogDetailsBinding {
    // region INCLUDES
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //endregion
    
    // region VIEWS WITH IDS
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Maps view ids to slots 8–16 of the array that mapBindings returns. The private
        // constructor reads each slot by the same index, so a change to an index here must be made
        // there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.infoLayout, 10);
        sViewsWithIds.put(R.id.authorLayout, 11);
        sViewsWithIds.put(R.id.dotSign, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.webView, 14);
        sViewsWithIds.put(R.id.checkoutLayout, 15);
        sViewsWithIds.put(R.id.checkoutButton, 16);
    }//endregion
    
    // region MEMBERS
    private final LinearLayout mRoot;
    
    // bit 0x1: blog changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    //endregion
    
    // region CTOR
    public BlogDetailBinding(
            DataBindingComponent _bindingComponent,
            View view) {
        // The array size 17 gives slots 0 to 16, the highest of which is the checkout button's
        // slot 16.
        this(_bindingComponent, view, mapBindings(
                _bindingComponent,
                view,
                17,
                sIncludes,
                sViewsWithIds));
    }
    // endregion
    
    // region Override Methods
    
    @Override
    public void setBlog(BlogModel blog) {
        this.mBlog = blog;
        synchronized (this) {
            // The bit is set under the lock so that a concurrent executeBindings, which clears
            // mDirtyFlags, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // This schedules a later pass instead of binding now. Several setBlog calls made before
        // that pass are applied together by a single executeBindings.
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared in one locked step. A setBlog that arrives during the
        // pass then sets a fresh bit and gets a pass of its own instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        
        String blogAuthor = null;
        Drawable heroImageDrawable = null;
        String blogTime = null;
        String blogImage = null;
        String blogCategory = null;
        String blogTitle = null;
        boolean blogLocalSaved = false;
        BlogModel blog = this.mBlog;
        
        // The mask 0x3 matches the blog bit (0x1) or the full-rebind bit (0x2). The starting value
        // -1 matches too, so the first pass always binds.
        if ((dirtyFlags & 0x3L) != 0) {
            // If blog is null, every text stays null and blogLocalSaved stays false, so the views
            // are cleared and the hero image falls back to ic_bookmark.
            if (blog != null) {
                // read blog.title
                blogTitle = blog.getTitle();
                // read blog.author
                blogAuthor = blog.getAuthor();
                // read blog.category
                blogCategory = blog.getCategory();
                // read blog.image
                blogImage = blog.getImage();
                // read blog.localSaved
                blogLocalSaved = blog.isLocalSaved();
                // read blog.time
                blogTime = blog.getTime();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (blogLocalSaved) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            
            // For example, a blog whose isLocalSaved() returns true gets ic_bookmark_added. A blog
            // that returns false, or no blog at all, gets ic_bookmark.
            heroImageDrawable = AppCompatResources.getDrawable(this.heroImage.getContext(),
                    blogLocalSaved ? R.drawable.ic_bookmark_added : R.drawable.ic_bookmark);
        }
        
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only when a relevant bit was set. titleText goes through
            // ViewBindings.setHtmlText and thumbImage through ImageBindings.loadImageUrl. dateText
            // receives the category and bodyText the time.
            ImageViewBindingAdapter.setImageDrawable(this.heroImage, heroImageDrawable);
            ImageBindings.loadImageUrl(this.thumbImage, blogImage);
            ViewBindings.setHtmlText(this.titleText, blogTitle);
            TextViewBindingAdapter.setText(this.authorText, blogAuthor);
            TextViewBindingAdapter.setText(this.dateText, blogCategory);
            TextViewBindingAdapter.setText(this.bodyText, blogTime);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 overwrites a pending 0x1 but loses nothing, because executeBindings
            // treats both bits the same through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // endregion
    
    // region Private Methods
    private BlogDetailBinding(
            DataBindingComponent _bindingComponent,
            View view,
            Object[] bindings) {
        // The 0 is the count of observed fields. Slots 0–7 come from the layout's binding tags
        // rather than from sViewsWithIds.
        super(_bindingComponent,
                view,
                0,
                (AppCompatImageView) bindings[2],
                (ImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[11],
                (TextView) bindings[6],
                (AppCompatButton) bindings[16],
                (LinearLayout) bindings[15],
                (CoordinatorLayout) bindings[0],
                (TextView) bindings[12],
                (ConstraintLayout) bindings[10],
                (View) bindings[8],
                (NestedScrollView) bindings[9],
                (TextView) bindings[5],
                (View) bindings[13],
                (WebView) bindings[14]);
        
        this.heroImage.setTag(null);
        this.thumbImage.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 7 is kept only in this class and is not passed to the superclass.
        this.mRoot = (LinearLayout) bindings[7];
        this.mRoot.setTag(null);
        this.bodyText.setTag(null);
        
        // Links the root view to this binding so the runtime can find the binding from that view.
        setRootTag(view);
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is stored through this path; the blog is set
        // through setBlog.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }
}
