/*
 * Pairs a radio button with a text view and exposes two bindable values, a label and a checked
 * flag, that a subclass sets through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected String label;

  /**
   * Boxed Boolean that is null until setChecked runs, so it can be true, false or unset.
   */
  @Bindable
  protected Boolean checked;

  protected RadioTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textView = textView;
  }

  /**
   * Both setters accept null and are implemented by a subclass.
   */
  public abstract void setLabel(@Nullable String label);

  public abstract void setChecked(@Nullable Boolean checked);
}
