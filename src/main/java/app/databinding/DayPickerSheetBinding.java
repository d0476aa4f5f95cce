/*
 * Holds references to a day-picker sheet's views and binds no variables. The static table gives
 * each of eight view ids a slot, the constructor casts those slots into the superclass's view
 * fields, and executeBindings only clears the dirty flag. Bit 0x1 marks the first pass, so
 * hasPendingBindings reports true from construction until that pass runs.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class DayPickerSheetBinding extends RepeatTypesReminderBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final ConstraintLayout rootLayout;
  private long dirtyFlags;

  static {
    includedLayouts = null;
    // Values are slot indexes in the bindings array. Slot 0 is the root, which is why mapBindings
    // is asked for nine slots.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.container, 1);
    viewsWithIds.put(R.id.headerTextView, 2);
    viewsWithIds.put(R.id.closeSheet, 3);
    viewsWithIds.put(R.id.divider, 4);
    viewsWithIds.put(R.id.todayOnly, 5);
    viewsWithIds.put(R.id.everyDay, 6);
    viewsWithIds.put(R.id.limitDays, 7);
    viewsWithIds.put(R.id.specificDays, 8);
  }

  public DayPickerSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts,
      viewsWithIds));
  }

  private DayPickerSheetBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order, so bindings[3], the
    // closeSheet view, comes first. Changing the table means changing these indexes too.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[3]
      , (ConstraintLayout) bindings[1]
      , (View) bindings[4]
      , (TextView) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
    );
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
