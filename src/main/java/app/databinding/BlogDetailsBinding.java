/*
 * Abstract binding for a blog post screen that keeps sixteen views, from the hero image and title
 * to the scroll view and web view, in final fields. It also holds a BlogModel in mBlog for
 * subclasses. setBlog is left abstract, so a concrete subclass decides how a post reaches the
 * views. Two getters expose the tags layout and the divider under other names.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.blog.BlogModel;

public abstract class BlogDetailsBinding extends ViewDataBinding {

    /**
     * No code in this class assigns mBlog, so it reads null until a subclass does. Being
     * protected, it is reachable only from subclasses and the package.
     */
    protected BlogModel mBlog;
    public final AppCompatImageView heroImage;
    public final ImageView thumbImage;
    public final AppCompatTextView titleText;
    public final TextView authorText;
    public final LinearLayout metaLayout;
    public final TextView dateText;
    public final AppCompatButton shareButton;
    public final LinearLayout tagsLayout;
    public final CoordinatorLayout rootLayout;
    public final TextView readTimeText;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final NestedScrollView scrollView;
    public final TextView bodyText;
    public final View footerDivider;
    public final WebView contentWebView;

    /**
     * A post is not among the parameters, so a new binding starts with no post bound, and one must
     * be supplied later through setBlog.
     */
    protected BlogDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView heroImage, ImageView thumbImage, AppCompatTextView titleText,
                                 TextView authorText, LinearLayout metaLayout, TextView dateText,
                                 AppCompatButton shareButton, LinearLayout tagsLayout, CoordinatorLayout rootLayout,
                                 TextView readTimeText, ConstraintLayout contentLayout, View divider,
                                 NestedScrollView scrollView, TextView bodyText, View footerDivider,
                                 WebView contentWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heroImage = heroImage;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.authorText = authorText;
        this.metaLayout = metaLayout;
        this.dateText = dateText;
        this.shareButton = shareButton;
        this.tagsLayout = tagsLayout;
        this.rootLayout = rootLayout;
        this.readTimeText = readTimeText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
        this.footerDivider = footerDivider;
        this.contentWebView = contentWebView;
    }

    /**
     * This has no body here; the concrete subclass defines what happens when a post is bound,
     * including whether mBlog is updated.
     */
    public abstract void setBlog(BlogModel blog);

    /** The post screen's names for its views (ids checkoutLayout, loading). */
    public LinearLayout getCheckoutLayout() { return tagsLayout; }
    /**
     * getLoading returns the same object as divider, and getCheckoutLayout returns the same object
     * as tagsLayout. Changing visibility through either name therefore affects the one shared
     * view.
     */
    public View getLoading() { return divider; }
}
