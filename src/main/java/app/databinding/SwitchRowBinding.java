/*
 * Holds the title, subtitle and SwitchButton toggle of one inflated row; a subclass passes them to
 * the constructor, and callers read or set the toggle state and texts through these final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

public abstract class SwitchRowBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final SwitchButton toggle;

  public final AppCompatTextView subtitleText;

  protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, SwitchButton toggle, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toggle = toggle;
    this.subtitleText = subtitleText;
  }
}
