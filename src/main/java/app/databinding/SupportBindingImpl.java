/*
 * Binds a ConstraintLayout that holds four text views, found by the ids mapped below and handed to
 * the FourTextBinding superclass. It sets no values on them: invalidateAll sets a flag and
 * schedules a rebind, and executeBindings only clears that flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class SupportBindingImpl extends FourTextBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.supportHeader, 1);
    sViewsWithIds.put(R.id.supportHint, 2);
    sViewsWithIds.put(R.id.supportPhone, 3);
    sViewsWithIds.put(R.id.supportChat, 4);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // state
  private long mDirtyFlags = -1L;

  public SupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four text views at 1 to 4.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 4 is passed first, because the order follows the superclass parameters; the view at
    // index 2 is a plain TextView, while the others are AppCompatTextView.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
        // Returns false for every id, so no variable can be set through this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
