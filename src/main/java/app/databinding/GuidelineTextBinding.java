/*
 * Holds thirteen views that a generated subclass finds and passes in: a layout guideline, a
 * divider and eleven AppCompat text views. It declares no variables, setters or inflate helpers.
 * Callers reach each view directly through a final, non-null public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Views must arrive in exactly this order. Every parameter after divider has the same
   * AppCompatTextView type, so a subclass that swaps two of them still compiles but attaches the
   * wrong views to the field names.
   */
  protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View divider, AppCompatTextView headerText,
      AppCompatTextView subtitleText, AppCompatTextView bodyText, AppCompatTextView captionText,
      AppCompatTextView footerText, AppCompatTextView priceText,
      AppCompatTextView originalPriceText, AppCompatTextView discountText,
      AppCompatTextView totalText, AppCompatTextView noteText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.divider = divider;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.actionText = actionText;
  }
}
