/*
 * Abstract base for the promo code layout's binding that holds seven finished views as public
 * final fields for a subclass to supply. The constructor passes the component, root and local
 * field count to ViewDataBinding and then stores each view. Every field is marked non-null, so a
 * subclass must pass views that exist in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWalletPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView errorText;

  protected FragmentWalletPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, TextView titleText, TextView subtitleText,
      LinearLayout fieldsLayout, AppCompatEditText inputField, ConstraintLayout footerLayout,
      AppCompatTextView errorText) {
    // Java requires this call first, so the view fields are assigned only after ViewDataBinding
    // holds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.fieldsLayout = fieldsLayout;
    this.inputField = inputField;
    this.footerLayout = footerLayout;
    this.errorText = errorText;
  }
}
