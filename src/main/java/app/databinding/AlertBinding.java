/*
 * Binds a layout whose views carry no binding expressions. mapBindings fills a three-slot array
 * from the id table, the image and text views go to the superclass, and the root is tagged with
 * this binding. The only state is a dirty-flag word guarded by the instance lock: invalidateAll
 * sets it, executeBindings clears it without touching any view, and hasPendingBindings reports it.
 * The class accepts no variables and observes no fields.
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

public class AlertBinding extends NoPharmaciesLocatedLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1L;

  static {
    // Slot numbers index the array that mapBindings returns; slot 0 is the root, so three slots in
    // total.
    sViewsWithIds.put(R.id.ivAlert, 1);
    sViewsWithIds.put(R.id.tvAlertMessage, 2);
  }

  public AlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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
        mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  private AlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 with 0x1, so the binding stays pending until the first
    // executeBindings.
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
