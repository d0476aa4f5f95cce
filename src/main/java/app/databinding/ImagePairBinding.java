/*
 * Gives direct access to two images and a caption text in one layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
  public final AppCompatImageView leftImage;

  public final AppCompatImageView rightImage;

  public final AppCompatTextView captionText;

  /**
   * The views are stored after the base-class call and never reassigned; the class adds no model
   * and no setters.
   */
  protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftImage, AppCompatImageView rightImage, AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.captionText = captionText;
  }
}
