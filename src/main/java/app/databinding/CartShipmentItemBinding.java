/*
 * Abstract binding for a cart shipment row with title, subtitle and price texts and a nested
 * RecyclerView. Its static inflate overloads build the item_cart_shipment_item layout through
 * ViewDataBinding.inflateInternal, and the three-argument form forwards to the four-argument form
 * with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public abstract class CartShipmentItemBinding extends ViewDataBinding {

  public final RecyclerView list;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  protected CartShipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  public static CartShipmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used. The overload below still receives null, not that
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CartShipmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the layout is bound to this type or one of its subclasses; any other
    // binding class throws ClassCastException.
    return (CartShipmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_shipment_item, root, attachToRoot, component);
  }
}
