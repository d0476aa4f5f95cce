/*
 * Declares the binding base for a layout of a RecyclerView, a ConstraintLayout, five TextViews and
 * six AppCompatImageViews. A subclass passes each view into the protected constructor, which
 * stores it in a matching public final field. Callers then reach the views without further
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFaqBinding extends ViewDataBinding {

  public final AppCompatImageView icon1;

  public final TextView title;

  public final TextView subtitle;

  public final AppCompatImageView icon2;

  public final RecyclerView list;

  public final ConstraintLayout container;

  public final AppCompatImageView icon3;

  public final AppCompatImageView icon4;

  public final TextView label1;

  public final TextView label2;

  public final AppCompatImageView icon5;

  public final TextView label3;

  public final AppCompatImageView icon6;

  /**
   * Arguments are positional, and several share a type (six image views, five text views). A
   * swapped argument still compiles but stores a view in the wrong field.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon1, TextView title, TextView subtitle, AppCompatImageView icon2,
      RecyclerView list, ConstraintLayout container, AppCompatImageView icon3,
      AppCompatImageView icon4, TextView label1, TextView label2, AppCompatImageView icon5,
      TextView label3, AppCompatImageView icon6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.title = title;
    this.subtitle = subtitle;
    this.icon2 = icon2;
    this.list = list;
    this.container = container;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.label1 = label1;
    this.label2 = label2;
    this.icon5 = icon5;
    this.label3 = label3;
    this.icon6 = icon6;
  }
}
