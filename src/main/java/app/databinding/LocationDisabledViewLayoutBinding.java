/*
 * Holds two icons and a title text for a location-disabled layout and declares no bindable
 * variables. A concrete subclass resolves the views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LocationDisabledViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Views are stored exactly as received, so the caller's argument order decides which icon is
   * leading and which is trailing.
   */
  protected LocationDisabledViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
  }
}
