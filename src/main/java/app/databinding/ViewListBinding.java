/*
 * Exposes a RecyclerView inside a LinearLayout, with a header view and a footer view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewListBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View footerView;

  /**
   * headerView and footerView are both plain Views, so swapping their arguments compiles.
   */
  protected ViewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, LinearLayout listLayout, RecyclerView itemList, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.listLayout = listLayout;
    this.itemList = itemList;
    this.footerView = footerView;
  }
}
