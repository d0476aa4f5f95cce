/*
 * Abstract binding for a scrolling screen with an icon, a button, and title and subtitle texts. It
 * also holds a Boolean enabled variable that is set through the abstract setEnabled, which
 * subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollBooleanBinding extends ViewDataBinding {

  public final ScrollView scrollView;

  public final AppCompatImageView icon;

  public final AppCompatButton button;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * This is a boxed Boolean, so null is a possible value besides true and false; no getter is
   * declared.
   */
  protected Boolean mEnabled;

  protected ScrollBooleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, AppCompatImageView icon, AppCompatButton button, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.icon = icon;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setEnabled(Boolean enabled);
}
