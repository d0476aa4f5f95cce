/*
 * Abstract data-binding holder exposing a RecyclerView and one text view; the constructor forwards
 * the binding component, root and local field count to ViewDataBinding and stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderInvoiceShipmentViewBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final AppCompatTextView emptyText;

  protected OrderInvoiceShipmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyText = emptyText;
  }
}
