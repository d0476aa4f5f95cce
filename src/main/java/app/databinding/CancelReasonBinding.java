/*
 * Holds one radio button that a generated subclass passes in, plus a protected reason slot that
 * this class never sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.cancelreasons.ReasonModel;

public abstract class CancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * No setter is declared here, so only subclasses can fill it.
   */
  protected ReasonModel reason;

  protected CancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }
}
