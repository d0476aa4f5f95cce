/*
 * Keeps an icon image, two plain View overlays and the ConstraintLayout around them as final
 * fields for direct access.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  public final View overlayTop;

  public final View overlayBottom;

  public final ConstraintLayout imageLayout;

  protected ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, View overlayTop, View overlayBottom,
      ConstraintLayout imageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.overlayTop = overlayTop;
    this.overlayBottom = overlayBottom;
    this.imageLayout = imageLayout;
  }
}
