/*
 * Abstract binding holding two text views, an image view and one bindable order item. The
 * constructor stores the located views, and a subclass implements setOrderItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.waffar_plus.PelreVoOrderDetailsItem;

/**
 * Title, icon and price views for one PelreVoOrderDetailsItem.
 */
public abstract class PelreVoItemOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderPrice;

  @Bindable
  protected PelreVoOrderDetailsItem orderItem;

  protected PelreVoItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderTitle, ImageView orderIcon, TextView orderPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTitle = orderTitle;
    this.orderIcon = orderIcon;
    this.orderPrice = orderPrice;
  }

  public abstract void setOrderItem(@Nullable PelreVoOrderDetailsItem orderItem);
}
