/*
 * Holds the single PhotoView of an image-viewing layout, which a subclass supplies through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  protected PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
