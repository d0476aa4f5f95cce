/*
 * Binds one key and value pair to two text views inside a LinearLayout. setSpecifications stores
 * the item, sets bit 0 and schedules a rebind. executeBindings snapshots and clears the flags
 * under the lock, reads the item's key and value, and writes them into the two text views. A null
 * item leaves both strings null, so both views receive null text.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpecificationsItemBindingImpl extends SpecificationsItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No ids are mapped, so both text views are found only through their layout tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final android.widget.TextView keyView;

  private final android.widget.TextView valueView;

  // state
  // bit 0: specifications changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public SpecificationsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the LinearLayout root at 0 and the two tagged text views at 1 and 2.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SpecificationsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[0]
        );
    this.keyView = (android.widget.TextView) bindings[1];
    this.keyView.setTag(null);
    this.valueView = (android.widget.TextView) bindings[2];
    this.valueView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs. Bit 1 alone passes the 0x3 mask in executeBindings(), so both texts are
      // written as if specifications had changed.
      mDirtyFlags = 0x2L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, and only executeBindings() clears them.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setSpecifications(com.dorleza.customers.data.models.SpecificationsItem Specifications) {
    // There is no null check here, because executeBindings handles a null item.
    this.mSpecifications = Specifications;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both stay null when the item is null, so the views get null text rather than keeping their
    // old values.
    java.lang.String specificationsKey = null;
    java.lang.String specificationsValue = null;
    com.dorleza.customers.data.models.SpecificationsItem specifications = this.mSpecifications;

    if ((dirtyFlags & 0x3L) != 0) {



        if (specifications != null) {
          // read specifications.value
          specificationsValue = specifications.getValue();
          // read specifications.key
          specificationsKey = specifications.getKey();
        }
    }
    // This uses the same mask as the check above. Example: flags of 0x1 after setSpecifications
    // give 0x1 & 0x3 = 1, so both views are updated; flags of 0 skip both the reads and the
    // writes.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.keyView, specificationsKey);
      TextViewBindingAdapter.setText(this.valueView, specificationsValue);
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
