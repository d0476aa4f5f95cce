/*
 * Holds one selectable option row: an icon, a radio button and four text views, plus a boxed
 * selected flag. setSelected is abstract, and getSelected returns the stored field as it is.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatRadioButton radioButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView actionText;

  /**
   * A boxed Boolean, so getSelected can return null before any value is stored, not only true or
   * false.
   */
  protected Boolean selected;

  protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatRadioButton radioButton, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  /**
   * A subclass decides what happens to the value; nothing in this class ties it to radioButton's
   * checked state.
   */
  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
    return selected;
  }
}
