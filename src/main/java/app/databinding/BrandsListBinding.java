/*
 * Abstract binding for a brands list screen that exposes a search input, a RecyclerView and a
 * container layout. It also holds a BrandsListFragment variable that concrete subclasses assign
 * through the abstract setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.ui.features.brands.fragments.BrandsListFragment;

public abstract class BrandsListBinding extends ViewDataBinding {

  public final AppCompatEditText searchInput;

  public final RecyclerView recyclerView;

  public final ConstraintLayout container;

  /**
   * Fragment variable with no public getter; it is null until a subclass stores a value.
   */
  protected BrandsListFragment mFragment;

  protected BrandsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchInput, RecyclerView recyclerView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  public abstract void setFragment(BrandsListFragment fragment);
}
