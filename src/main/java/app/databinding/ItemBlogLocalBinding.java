/*
 * Declares the view references and blog variable for the locally saved blog item layout,
 * item_blog_local, and inflates that layout. The three-argument inflate passes a null component to
 * the four-argument one, which has ViewDataBinding.inflateInternal inflate the layout and return
 * its binding. A subclass fills the title, cover, date and share views from the BlogEntity given
 * to setBlog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.db.entities.BlogEntity;

public abstract class ItemBlogLocalBinding extends ViewDataBinding {

    public final TextView tvDate;

    public final AppCompatImageView ivShare;

    public final ImageView ivCover;

    public final AppCompatTextView tvTitle;

    /**
     * Set by the subclass's setBlog and read during its executeBindings; it may be null.
     */
    protected BlogEntity blog;

    protected ItemBlogLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvTitle, ImageView ivCover, TextView tvDate,
            AppCompatImageView ivShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivCover = ivCover;
        this.tvDate = tvDate;
        this.ivShare = ivShare;
    }

    public static ItemBlogLocalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemBlogLocalBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout
        // parameters and the inflated view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_blog_local, root,
                attachToRoot, component);
    }

    /**
     * Implementations must store the entity and schedule a rebind for the views to change.
     */
    public abstract void setBlog(BlogEntity blog);
}
