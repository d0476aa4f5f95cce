/*
 * Holds the views of a list screen: a RecyclerView of items, a summary area with a checkout
 * button, a floating add button, and an icon plus text for the empty state. Callers reach each
 * view through its public final field, and the class keeps no data model of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CartListBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final FloatingActionButton addButton;

  public final RecyclerView itemList;

  public final AppCompatButton checkoutButton;

  public final ConstraintLayout summaryLayout;

  public final ImageView emptyIcon;

  public final TextView emptyText;

  protected CartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FloatingActionButton addButton, RecyclerView itemList,
      AppCompatButton checkoutButton, ConstraintLayout summaryLayout, ImageView emptyIcon,
      TextView emptyText) {
    // Java requires the super call to come first; the seven views are assigned after it and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.addButton = addButton;
    this.itemList = itemList;
    this.checkoutButton = checkoutButton;
    this.summaryLayout = summaryLayout;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }
}
