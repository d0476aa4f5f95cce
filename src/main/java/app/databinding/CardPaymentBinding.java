/*
 * Abstract binding that exposes a Stripe CardMultilineWidget for card entry, a SpinKitView spinner
 * and an action button. It declares no binding variables, so callers drive these views directly
 * through the final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.stripe.android.view.CardMultilineWidget;

public abstract class CardPaymentBinding extends ViewDataBinding {

  public final CardMultilineWidget cardInput;

  public final SpinKitView spinner;

  public final AppCompatButton button;

  protected CardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardMultilineWidget cardInput, SpinKitView spinner, AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInput = cardInput;
    this.spinner = spinner;
    this.button = button;
  }
}
