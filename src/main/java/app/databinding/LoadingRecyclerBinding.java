/*
 * Gives typed access to a SpinKitView loading indicator and a RecyclerView in the same layout; the
 * protected constructor passes the framework arguments to ViewDataBinding and stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingRecyclerBinding extends ViewDataBinding {
  public final SpinKitView loadingView;

  public final RecyclerView recyclerView;

  protected LoadingRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }
}
