/*
 * Abstract binding for a section with two constraint layouts, an icon, a label, a divider view and
 * a RecyclerView. It declares no variables, and callers reach every view through the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {

  /**
   * This is a named field, separate from the _root view that is handed to the superclass
   * constructor.
   */
  public final ConstraintLayout root;

  public final ConstraintLayout container;

  public final AppCompatImageView icon;

  public final View divider;

  public final RecyclerView list;

  public final TextView label;

  protected ConstraintRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ConstraintLayout container, AppCompatImageView icon, View divider,
      RecyclerView list, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.container = container;
    this.icon = icon;
    this.divider = divider;
    this.list = list;
    this.label = label;
  }
}
