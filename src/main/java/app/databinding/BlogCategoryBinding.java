/*
 * Binds a blog category list item made of an icon and a title, with a BlogCategoryModel that a
 * concrete subclass receives through setCategory and renders. Callers create it with inflate,
 * which passes the item_blog_category layout to ViewDataBinding.inflateInternal and returns the
 * typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.blog.BlogCategoryModel;

public abstract class BlogCategoryBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final TextView titleText;

  protected BlogCategoryModel category;

  protected BlogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setCategory(@Nullable BlogCategoryModel category);

  @NonNull
  public static BlogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read, but its value is discarded; the overload below then runs with
    // a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BlogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BlogCategoryBinding>inflateInternal(inflater, R.layout.item_blog_category, root, attachToRoot, component);
  }

}
