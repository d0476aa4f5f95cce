/*
 * Exposes a title text, a plain divider View, an icon image and a value text from one layout as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View divider;

  public final AppCompatImageView iconImage;

  public final TextView valueText;

  /**
   * The views are stored after the base-class call and never change, and the class keeps no model.
   */
  protected TitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, AppCompatImageView iconImage, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }
}
