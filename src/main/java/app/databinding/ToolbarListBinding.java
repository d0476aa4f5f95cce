/*
 * Stores five views that a generated subclass passes in as final public fields: a
 * CenteredTitleToolbar, a back image, a title text, the list and a constraint container. It
 * declares no variables or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a list under a toolbar, and the view shown when the list is empty.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
  /**
   * Nothing here switches visibility between this view and itemList; the owner must do that.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyView, AppCompatImageView backImage, RecyclerView itemList,
      TextView titleText, CenteredTitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.backImage = backImage;
    this.itemList = itemList;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
