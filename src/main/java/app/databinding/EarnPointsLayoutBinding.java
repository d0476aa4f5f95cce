/*
 * Holds references to four views of one layout, namely two guidelines, an icon and a text label.
 * No variables are bound, so the class only exposes the views given to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class EarnPointsLayoutBinding extends ViewDataBinding {

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  protected EarnPointsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, AppCompatImageView icon,
      AppCompatTextView label) {
    // The super call must come first; the fields are final, so each is assigned once here and
    // cannot be changed afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.icon = icon;
    this.label = label;
  }
}
