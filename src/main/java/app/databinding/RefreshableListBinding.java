/*
 * Holds six views that a generated subclass passes in this order and stores as final fields: a
 * recycler list, an image, a header view, a constraint container, a swipe-refresh layout and an
 * empty-state text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshableListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View header;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This class never starts or stops the refresh spinner. Its owner must call setRefreshing(false)
   * when loading ends, or the spinner keeps showing after a pull.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatImageView image, View header, ConstraintLayout container,
      SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.image = image;
    this.header = header;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  /** The blog search screen's name for its progress view (id loading). */
  public View getLoading() { return header; }
}
