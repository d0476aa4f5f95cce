/*
 * Abstract binding for a card view with a title and a description text view. It has no variables,
 * so callers set the text directly on the exposed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView descText;

  public final CardView card;

  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descText, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.card = card;
  }
}
