/*
 * Abstract binding for a password screen with three text views, a submit button and an included
 * SearchInputBinding. It also holds a PasswordF fragment, which concrete subclasses receive
 * through setFragment for use in layout expressions. The protected constructor passes the
 * framework arguments to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.features.authentication.fragments.PasswordF;

public abstract class PasswordBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView messageText;

  public final AppCompatButton submitButton;

  /**
   * Binding of an included layout, so that layout's own views are reached through this object.
   */
  public final SearchInputBinding toolbarInclude;

  protected PasswordF fragment;

  protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      TextView subtitleText, TextView messageText, AppCompatButton submitButton,
      SearchInputBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.submitButton = submitButton;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Accepts null, so callers can clear the fragment reference.
   */
  public abstract void setFragment(@Nullable PasswordF fragment);
}
