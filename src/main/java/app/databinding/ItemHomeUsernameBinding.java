/*
 * Gives subclasses one public text field, filled once by the protected constructor after
 * ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding exposing one text view and no variables.
 */
public abstract class ItemHomeUsernameBinding extends ViewDataBinding {

  public final AppCompatTextView text;

  protected ItemHomeUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
