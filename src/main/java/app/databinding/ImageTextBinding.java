/*
 * Exposes an icon, a text label and the ConstraintLayout around them as final fields of one
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ConstraintLayout imageLayout;

  public final AppCompatImageView iconImage;

  public final TextView labelText;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageLayout, AppCompatImageView iconImage, TextView labelText) {
    // The base class gets the root view and field count; the three views are stored afterward,
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
