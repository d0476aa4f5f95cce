/*
 * Gives callers direct references to the views of one layout: a button, a linear container, an
 * icon and two text views. The class is abstract, so a subclass supplies each view through the
 * constructor and never has to look it up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and each view is stored as given.
   * titleText and subtitleText share a type, so passing them in swapped order still compiles.
   */
  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, LinearLayout listContainer, AppCompatImageView iconView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.listContainer = listContainer;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
