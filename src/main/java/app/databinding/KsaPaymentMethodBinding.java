/*
 * Concrete binding for a payment method row that shows a Method's title in its label.
 * setPaymentMethod stores the method, sets dirty bit 0x1, notifies the property change and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the lock. If either bit is set, it writes the method's title, or null when there is no
 * method, to the label.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import adapters.TextBindingAdapter;

import com.dorleza.customers.data.models.ksa_payment.Method;

public class KsaPaymentMethodBinding extends KsaSelectedMethodItemBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMethod, 2);
    sViewsWithIds.put(R.id.payInCashRadio, 3);
  }

  private long mDirtyFlags = -1L;

  public KsaPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private KsaPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    // Only the root and the label have their tags cleared; the two image views in slots 2 and 3
    // are left as they are.
    this.root.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setPaymentMethod(Method paymentMethod) {
    this.paymentMethod = paymentMethod;
    synchronized(this) {
      // Bit 0x1 marks the payment method as changed, and executeBindings tests it through the 0x3
      // mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock. A setter that runs during binding then sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String methodTitle = null;
    Method paymentMethodMethod = paymentMethod;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title is
    // refreshed even if setPaymentMethod was never called.
    if ((dirtyFlags & 0x3L) != 0) {
      if (((dirtyFlags & 0x3L) != 0) && (paymentMethodMethod != null)) {
        methodTitle = paymentMethodMethod.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null method leaves methodTitle null, so the label ends up showing no text.
      TextViewBindingAdapter.setText(this.label, methodTitle);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the method can be set only through setPaymentMethod and
        // not through the generic setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
