/*
 * Holds the text and image views of one product item, plus a protected NewProductModel slot for
 * that item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.NewProductModel;

public abstract class NewProductBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView priceText;

  public final ImageView imageView;

  public final TextView brandText;

  public final TextView ratingText;

  /**
   * No getter or setter is declared here, so only subclasses or code in this package can reach the
   * model.
   */
  protected NewProductModel product;

  protected NewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, ImageView imageView, TextView brandText,
      TextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.imageView = imageView;
    this.brandText = brandText;
    this.ratingText = ratingText;
  }
}
