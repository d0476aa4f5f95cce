/*
 * Binds a ConstraintLayout root holding two image views, two text views and two buttons, which it
 * finds by id and hands to the DualButtonBinding superclass. It declares no variables and binds no
 * values, so its dirty flag only tracks whether a rebind was requested. The constructor maps the
 * views, tags the root and calls invalidateAll, which sets the flag and schedules executeBindings,
 * and executeBindings clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class LocationBindingImpl extends DualButtonBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
   * the ids fill slots 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.ivDetectLocation, 2);
    sViewsWithIds.put(R.id.tvAway, 3);
    sViewsWithIds.put(R.id.tvDelivery, 4);
    sViewsWithIds.put(R.id.btnAllowLocation, 5);
    sViewsWithIds.put(R.id.btnSelectFromMap, 6);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // state
  private long mDirtyFlags = -1L;

  public LocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: the root at index 0 plus the six ids above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type the layout has at that index, or construction fails with
    // a ClassCastException.
    super(bindingComponent, root, 0,
        (com.google.android.material.button.MaterialButton) bindings[5],
        (com.google.android.material.button.MaterialButton) bindings[6],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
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
