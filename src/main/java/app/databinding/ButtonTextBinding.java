/*
 * Exposes a layout made of a ConstraintLayout holding one button and one text label, as three
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final AppCompatButton actionButton;

  public final AppCompatTextView labelText;

  /**
   * The root field here is the ConstraintLayout argument, kept apart from the _root View that goes
   * to the base class.
   */
  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatButton actionButton, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.actionButton = actionButton;
    this.labelText = labelText;
  }
}
