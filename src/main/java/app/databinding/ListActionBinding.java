/*
 * Abstract binding that exposes four views of a list layout (a title, a list, a container and an
 * action button) as public final fields, and leaves subclasses to apply a loading flag through
 * setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListActionBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatButton actionButton;

  public final ConstraintLayout container;

  public final RecyclerView itemsList;

  public final TextView titleView;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass stores a value.
   */
  protected Boolean loading;

  protected ListActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerView itemsList, ConstraintLayout container,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.itemsList = itemsList;
    this.container = container;
    this.actionButton = actionButton;
  }

  public abstract void setLoading(Boolean loading);
}
