/*
 * Keeps typed references to a row's icon, divider, arrow and label views, which a subclass
 * constructor supplies once and which stay fixed as final fields for callers to update directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final View divider;

  public final AppCompatImageView arrow;

  public final TextView label;

  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, View divider, AppCompatImageView arrow, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.arrow = arrow;
    this.label = label;
  }
}
