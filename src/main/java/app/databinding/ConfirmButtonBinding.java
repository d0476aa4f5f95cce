/*
 * Holds direct references to the confirm button and message text of an inflated layout, which a
 * subclass hands to the constructor once so callers can update both views without looking them up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmButtonBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final AppCompatTextView messageText;

  protected ConfirmButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }
}
