/*
 * Binds a ConstraintLayout that holds a header text and an edit text, passing both of them and the
 * root itself to the SearchInputBinding superclass; no field of this class keeps the root. No
 * variables are bound, so invalidateAll only sets the dirty flag and executeBindings only clears
 * it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class PhoneLoginBindingImpl extends SearchInputBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phoneNumberHeader, 1);
    sViewsWithIds.put(R.id.passwordEditText, 2);
  }

  // state
  private long mDirtyFlags = -1L;

  public PhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the header at 1 and the edit text at 2.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at index 0 goes to the superclass as container, so that is the field whose tag is
    // reset below.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatEditText) bindings[2],
        (android.widget.TextView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.container.setTag(null);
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
        // Returns false for any id, which tells callers that no variable was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
