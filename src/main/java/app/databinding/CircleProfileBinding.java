/*
 * Holds the views of a profile layout, built around a circular avatar image, together with one
 * bindable expanded flag. A subclass supplies every view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected Boolean expanded;

  /**
   * The views are stored in the order given. nameText, emailText and statusText are all TextViews,
   * so their order cannot be checked at compile time.
   */
  protected CircleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout profileContainer, CircleImageView avatarImage, TextView nameText,
      TextView emailText, AppCompatButton actionButton, ConstraintLayout detailsLayout,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileContainer = profileContainer;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.emailText = emailText;
    this.actionButton = actionButton;
    this.detailsLayout = detailsLayout;
    this.statusText = statusText;
  }
}
