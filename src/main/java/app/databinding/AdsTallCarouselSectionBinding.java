/*
 * Abstract binding for a titled carousel: it exposes a recycler list and its title text view, both
 * marked non-null, which a concrete subclass passes in and the constructor stores.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdsTallCarouselSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView titleText;

  protected AdsTallCarouselSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.titleText = titleText;
  }
}
