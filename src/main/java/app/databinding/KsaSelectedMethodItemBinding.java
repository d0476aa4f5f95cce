/*
 * Exposes the views of a selected payment method item and declares one bindable Method variable,
 * which a concrete subclass stores and binds through setPaymentMethod.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.ksa_payment.Method;

public abstract class KsaSelectedMethodItemBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatTextView label;

  /**
   * Subclasses assign this in setPaymentMethod. It may be null, since that setter accepts null.
   */
  @Bindable
  protected Method paymentMethod;

  /**
   * Receives views the subclass has already resolved, and passes the binding component, root and
   * local field count straight to ViewDataBinding.
   */
  protected KsaSelectedMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.label = label;
  }

  public abstract void setPaymentMethod(@Nullable Method paymentMethod);
}
