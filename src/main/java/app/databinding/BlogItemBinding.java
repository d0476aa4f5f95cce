/*
 * Abstract data-binding holder for a blog list row that keeps final references to the row's title,
 * image, description, divider and arrow views, plus a nullable blog model that a concrete subclass
 * binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.blog.BlogModel;

public abstract class BlogItemBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final ImageView blogImage;

  public final TextView descriptionText;

  public final View divider;

  public final AppCompatImageView arrowIcon;

  @Nullable
  protected BlogModel blog;

  protected BlogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ImageView blogImage, TextView descriptionText, View divider,
      AppCompatImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.blogImage = blogImage;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.arrowIcon = arrowIcon;
  }

  /**
   * A concrete subclass implements this setter, and null is accepted, matching the nullable blog
   * field.
   */
  public abstract void setBlog(@Nullable BlogModel blog);
}
