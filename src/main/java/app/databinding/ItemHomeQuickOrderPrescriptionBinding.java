/*
 * Holds six view references for a quick-order row as public final fields, each assigned once by
 * the protected constructor from views a concrete subclass passes in after mapping the layout. The
 * ViewDataBinding base receives the component, root view and local field count before any field is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Row with an icon, a trailing arrow and three texts: title, subtitle and value. No variables are
 * declared, so content is set from code.
 */
public abstract class ItemHomeQuickOrderPrescriptionBinding extends ViewDataBinding {
  /**
   * This field is separate from the _root argument handed to the base class, and this class does
   * not check whether they are the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  protected ItemHomeQuickOrderPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView iconImage, AppCompatImageView arrowImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText) {
    // Java requires the super call first, so the fields are assigned only after the base is set
    // up.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
