/*
 * Concrete binding for an image and a title text under a root constraint layout. The two views are
 * found by id into slots 1 and 2 and handed to the parent binding. With no variables or observed
 * fields, executeBindings only clears the dirty flag, and setVariable always returns false, so
 * invalidateAll just sets bit 0x1 and schedules a pass that does nothing else.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class TitleImageBinding extends IconLabelBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivTitle, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;

  public TitleImageBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots are mapped: the root in slot 0 plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private TitleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared after mapping, and then setRootTag tags the root view with
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
