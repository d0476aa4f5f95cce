/*
 * Binds a layout of a guideline, four text views and a button, none with binding expressions.
 * mapBindings fills a seven-slot array from the id table, and the private constructor casts each
 * slot and passes it to the superclass. The only state is the dirty-flag word: invalidateAll sets
 * it, executeBindings clears it without touching views, and hasPendingBindings reads it under the
 * instance lock.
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

public class PayButtonBinding extends OrderInvoiceShipmentItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.centerGuideline, 1);
    sViewsWithIds.put(R.id.tvShipmentFromLabel, 2);
    sViewsWithIds.put(R.id.tvShipmentFrom, 3);
    sViewsWithIds.put(R.id.tvAmountDueLabel, 4);
    sViewsWithIds.put(R.id.tvAmountDue, 5);
    sViewsWithIds.put(R.id.btnPay, 6);
  }

  public PayButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

  private PayButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Superclass argument order is not slot order. The button from slot 6 goes first, then the
    // guideline from slot 1, then the text views from slots 5, 4, 3 and 2. Adding an id therefore
    // means updating both the table and this list.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
