/*
 * Abstract binding for a settings layout that exposes its views as public final fields: a root
 * ConstraintLayout, several text views, a SwitchButton, an icon, a NestedScrollView and an items
 * RecyclerView. It declares no layout variables, so callers read and set these views directly. The
 * protected constructor passes the framework arguments to ViewDataBinding and assigns each view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

public abstract class SettingsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final SwitchButton switchButton;

  public final AppCompatImageView iconImage;

  public final NestedScrollView scrollView;

  public final AppCompatTextView detailText;

  public final RecyclerView itemsRecyclerView;

  public final AppCompatTextView labelText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView footerText;

  /**
   * Twelve views come in a fixed order, and seven of them are AppCompatTextView. A subclass that
   * swaps two of those still compiles but binds the wrong view to a field.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueText, SwitchButton switchButton, AppCompatImageView iconImage,
      NestedScrollView scrollView, AppCompatTextView detailText, RecyclerView itemsRecyclerView,
      AppCompatTextView labelText, AppCompatTextView hintText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.switchButton = switchButton;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.detailText = detailText;
    this.itemsRecyclerView = itemsRecyclerView;
    this.labelText = labelText;
    this.hintText = hintText;
    this.footerText = footerText;
  }
}
