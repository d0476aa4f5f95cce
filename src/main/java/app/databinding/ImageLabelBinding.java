/*
 * Exposes three text views, an image and their enclosing ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryLabel;

  @NonNull
  public final AppCompatTextView deleteTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView captionText;

  /**
   * Parameter names differ from the fields they fill. secondaryLabel is stored as deleteTextView,
   * thumbnail as imageView, and container as itemLayout. The three text views share a type, so
   * keep the argument order.
   */
  protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryLabel, AppCompatTextView secondaryLabel, ImageView thumbnail,
      ConstraintLayout container, AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLabel = primaryLabel;
    this.deleteTextView = secondaryLabel;
    this.imageView = thumbnail;
    this.itemLayout = container;
    this.captionText = captionText;
  }
}
