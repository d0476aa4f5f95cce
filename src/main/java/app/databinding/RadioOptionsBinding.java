/*
 * Abstract binding for a radio option row with an icon, a radio button, label, value, hint and
 * status texts, and a nested CheckableBinding. Two Boolean variables, checked and enabled, are set
 * through abstract setters that subclasses implement; only checked has a getter here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final CheckableBinding optionView;

  public final AppCompatRadioButton radioButton;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView statusText;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and getChecked returns it
   * unchanged.
   */
  protected Boolean mChecked;

  /**
   * No getter is declared for this field.
   */
  protected Boolean mEnabled;

  protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, CheckableBinding optionView, AppCompatRadioButton radioButton,
      AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView hintText,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.optionView = optionView;
    this.radioButton = radioButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.statusText = statusText;
  }

  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(Boolean checked);

  public abstract void setEnabled(Boolean enabled);
}
