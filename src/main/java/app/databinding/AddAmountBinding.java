/*
 * Holds typed references to the views of an amount-entry screen, so callers can reach each view
 * without an id lookup. A concrete subclass supplies the views through the protected constructor,
 * which hands the binding component, root view and local field count to ViewDataBinding and then
 * stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.features.wallet.fragments.AddAmountF;

public abstract class AddAmountBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final TextView titleText;

  public final AppCompatEditText amountInput;

  public final LinearLayout buttonContainer;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView hintText;

  /**
   * Fragment variable for layout expressions; this class declares no setter, so only a subclass
   * can assign it and it stays null until one does.
   */
  protected AddAmountF fragment;

  protected AddAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, TextView titleText, AppCompatEditText amountInput,
      LinearLayout buttonContainer, ConstraintLayout rootLayout, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.amountInput = amountInput;
    this.buttonContainer = buttonContainer;
    this.rootLayout = rootLayout;
    this.hintText = hintText;
  }
}
