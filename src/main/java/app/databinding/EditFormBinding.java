/*
 * Holds the views of an edit form: a single text input, title and hint texts, save, cancel and
 * delete buttons, a clear icon, and another icon. All of them sit under one root ConstraintLayout,
 * and a subclass supplies each view through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatButton deleteButton;

  /**
   * The three buttons arrive as second, seventh and ninth arguments. They share the type
   * AppCompatButton, as do the two image views and the two text views, so the positional order
   * must be kept exactly, or save, cancel and delete end up bound to the wrong button.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatButton saveButton, AppCompatImageView iconView,
      ConstraintLayout rootLayout, AppCompatEditText inputField, AppCompatImageView clearIcon,
      AppCompatButton cancelButton, AppCompatTextView hintText, AppCompatButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.cancelButton = cancelButton;
    this.hintText = hintText;
    this.deleteButton = deleteButton;
  }
}
