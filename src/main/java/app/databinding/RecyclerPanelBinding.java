/*
 * Holds a list panel: a RecyclerView between an included form block above and an included button
 * block below, with a divider, all under one root ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  /**
   * headerBlock and footerBlock are bindings of their own, so their inner views are reached
   * through their fields.
   */
  @NonNull
  public final ScrollFormBinding headerBlock;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ScrollButtonBinding footerBlock;

  /**
   * Arguments are stored as given: root, divider, header, list, footer.
   */
  protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View dividerView, ScrollFormBinding headerBlock,
      RecyclerView itemList, ScrollButtonBinding footerBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.headerBlock = headerBlock;
    this.itemList = itemList;
    this.footerBlock = footerBlock;
  }
}
