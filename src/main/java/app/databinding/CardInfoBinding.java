/*
 * Exposes the seven views of a card layout as final fields: two ConstraintLayouts, a divider, an
 * icon and three AppCompat text views. A subclass hands each one to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView captionText;

  /**
   * Views are matched to fields only by their position in the argument list. rootLayout and
   * detailsLayout share a type, and so do the three text views, so passing any of them in the
   * wrong order compiles and binds the wrong view.
   */
  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View dividerView, ConstraintLayout detailsLayout,
      AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView valueText,
      AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.detailsLayout = detailsLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.captionText = captionText;
  }
}
