/*
 * Holds the views of an actions panel: two MaterialButtons, four icons, a message text and two
 * dividers, all inside two ConstraintLayouts. A subclass supplies every view through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialActionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Both dividers are plain View instances, with no text or image of their own.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Eleven views arrive by position. Four of them are AppCompatImageViews, given in the order
   * leftIcon, rightIcon, then after the dividers and contentLayout, closeIcon and infoIcon.
   * Together with the paired buttons, dividers and layouts, this means a reordered call still
   * compiles and binds, for example, a close handler to the info icon.
   */
  protected MaterialActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialButton primaryButton, MaterialButton secondaryButton,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, View topDivider,
      View bottomDivider, ConstraintLayout contentLayout, AppCompatImageView closeIcon,
      AppCompatImageView infoIcon, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.messageText = messageText;
  }
}
