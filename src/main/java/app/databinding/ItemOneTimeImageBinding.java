package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding holding two image views, a plain one and a rounded one. It declares no bindable
 * variables.
 */
public abstract class ItemOneTimeImageBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final RoundedImageView photoView;

  protected ItemOneTimeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RoundedImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.photoView = photoView;
  }
}
