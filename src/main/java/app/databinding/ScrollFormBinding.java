/*
 * Exposes the views of a scrolling form: an image, a text input, a submit button and two text
 * views inside a NestedScrollView. A subclass passes each view to the constructor, which stores it
 * in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * primaryText and secondaryText share the type TextView, so swapping them still compiles and
   * shows each text in the other view. The other parameters differ in type, so their order is
   * checked.
   */
  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollContainer, AppCompatImageView photoView,
      AppCompatEditText inputField, Button submitButton, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
    this.photoView = photoView;
    this.inputField = inputField;
    this.submitButton = submitButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
