/*
 * Concrete binding for a layout whose root ConstraintLayout holds one points text view,
 * tvPointsNumber, which it passes up to PointsNumberLayoutBinding. It has no variables or observed
 * fields. Construction calls invalidateAll to set the dirty flag and schedule a rebind, and
 * executeBindings only zeroes the flag, so hasPendingBindings turns false after the first pass.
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

public class PointsBinding extends PointsNumberLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tvPointsNumber takes slot 1 of the bindings array, because slot 0 is the root.
    sViewsWithIds.put(R.id.tvPointsNumber, 1);
  }

  private final ConstraintLayout mRoot;

  /**
   * -1 sets every bit, so the binding is pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public PointsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 holds the root plus tvPointsNumber.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedViews, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no variables to apply, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value works here, because hasPendingBindings only tests the flag against
        // zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  private PointsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast fails if tvPointsNumber is not an AppCompatTextView in the layout.
    super(bindingComponent, root, 0
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
