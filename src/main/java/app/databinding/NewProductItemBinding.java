/*
 * Abstract data-binding holder for a product list row with a single name text view and two
 * nullable variables, a product model and a selection flag, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.NewProductModel;

public abstract class NewProductItemBinding extends ViewDataBinding {

  public final AppCompatTextView productName;

  @Nullable
  protected NewProductModel product;

  @Nullable
  protected Boolean productSelected;

  protected NewProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productName = productName;
  }

  public abstract void setProduct(@Nullable NewProductModel product);

  /**
   * This setter's parameter corresponds to the productSelected field, not to a field named
   * selected.
   */
  public abstract void setSelected(@Nullable Boolean productSelected);
}
