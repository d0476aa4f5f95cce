package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

/**
 * Concrete binding for the invoice shipments layout, which has no variables. The public
 * constructor maps three slots from the root: slot 0 is the root layout, and sViewsWithIds places
 * the label at slot 1 and the RecyclerView at slot 2. executeBindings only clears the dirty flag,
 * while setVariable and onFieldChange always return false.
 */
public class InvoiceShipmentsBinding extends OrderInvoiceShipmentViewBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvOrderInvoiceLabel, 1);
    sViewsWithIds.put(R.id.rvInvoiceShipments, 2);
  }

  /**
   * Starts at -1, with all bits set, and invalidateAll replaces it with 0x1. Any nonzero value
   * makes hasPendingBindings return true.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;

  public InvoiceShipmentsBinding(DataBindingComponent bindingComponent,
      View root) {
    // The count is three, one slot each for the root and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private InvoiceShipmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView comes from slot 2 and the label from slot 1, in the order the superclass
    // constructor expects.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then associates this binding with
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so executing only marks the binding clean.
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
    requestRebind();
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
