/*
 * Binds one string variable, label, into titleText. setLabel stores the value, sets dirty bit 0x1
 * and schedules a rebind. invalidateAll sets bit 0x2, and executeBindings takes and clears the
 * flags under the lock, then writes the label when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

public class OrderTrackingShippedLayoutBindingImpl extends TextIconBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the image is looked up by id, into slot 2 of the 3 slots mapBindings allocates; slot 0
    // holds the root layout and slot 1 the text view.
    sViewsWithIds.put(R.id.ivOrderTracked, 2);
  }

  private final ConstraintLayout mRoot;

  /**
   * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public OrderTrackingShippedLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedViews, sViewsWithIds));
  }

  @Override
  public void setLabel(@Nullable java.lang.String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock lets a setLabel that arrives during the pass set its
      // bit again for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = this.label;

    // Mask 0x3 joins setLabel's 0x1 and invalidateAll's 0x2, so the first pass after construction
    // writes label even if setLabel was never called.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, label);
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


  private OrderTrackingShippedLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    // Clears the binding tag mapBindings used to find this view.
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; values come in through setLabel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
