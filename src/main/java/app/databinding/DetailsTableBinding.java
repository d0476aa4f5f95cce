/*
 * Exposes the views of a two-label table with six value cells, a divider and a total row. A
 * subclass passes each view to the constructor, which stores it in order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalText;

  /**
   * Nine of the twelve parameters are TextViews and two are LinearLayouts, so the compiler cannot
   * catch a swapped argument. The expected order is: labelOne, rowLayout, labelTwo, divider,
   * valueOne to valueSix, totalLayout, totalText. A swap still builds but puts text in the wrong
   * cell.
   */
  protected DetailsTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, LinearLayout rowLayout, TextView labelTwo, View dividerView,
      TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
      TextView valueFive, TextView valueSix, LinearLayout totalLayout, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.rowLayout = rowLayout;
    this.labelTwo = labelTwo;
    this.dividerView = dividerView;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
  }
}
