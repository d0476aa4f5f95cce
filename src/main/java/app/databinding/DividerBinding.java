/*
 * Wraps a single divider view that has no ids and no variables, so the binding only tracks whether
 * its first pass has run. The constructor clears the view's tag and registers the binding on the
 * root. invalidateAll sets bit 0x1, and executeBindings resets it to zero.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DividerBinding extends PlainViewBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final View dividerView;
  private long dirtyFlags;

  static {
    includedLayouts = null;
    viewsWithIds = null;
  }

  public DividerBinding(DataBindingComponent bindingComponent, View root) {
    // One slot suffices: slot 0 is the root itself, and the null id table means no further views
    // are looked up.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts,
      viewsWithIds));
  }

  private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.dirtyFlags = -1L;
    this.dividerView = (View) bindings[0];
    this.dividerView.setTag(null);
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
