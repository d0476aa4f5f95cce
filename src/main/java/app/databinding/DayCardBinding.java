/*
 * Binds a card layout that has no variables. It maps the card and two day text views into slots,
 * and tracks pending work in a single dirty-flag word that each rebind pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DayCardBinding extends CardTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids map to binding slots 1 and 2. Slot 0 holds the CardView, which is why mapBindings
    // below is asked for 3 slots.
    sViewsWithIds.put(R.id.dayNum, 1);
    sViewsWithIds.put(R.id.dayName, 2);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before the first
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DayCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
  }
  private DayCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 2 (dayName), then slot 1 (dayNum), then slot 0 cast to CardView, with zero
    // observed fields.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[0]
      );
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Writes no view values, so clearing the flags is the entire rebind.
      mDirtyFlags = 0;
    }
  }

}
