/*
 * Binds a ConstraintLayout that holds an image and a title text view, and keeps one string
 * variable whose value is written into the title. setImageUrl stores the string in mImageUrl, sets
 * bit 0 and schedules a rebind, while invalidateAll sets bit 1. executeBindings takes and clears
 * the flags under the lock, then sets the title text from mImageUrl if either bit was set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

public class OrderTrackedBindingImpl extends OrderTrackingPreparedLayoutBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivOrderTracked, 2);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // state
  // bit 0: imageUrl changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public OrderTrackedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the root at 0, the title at 1 (found by its layout tag rather than by id), and
    // the image id at 2.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OrderTrackedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The title is tagged in the layout rather than mapped by id, so its tag is reset here, like
    // the root's.
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone passes the 0x3 check in executeBindings(), so the title is written on the first pass.
      mDirtyFlags = 0x2L;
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
  public void setImageUrl(java.lang.String imageUrl) {
    // The field is written outside the lock; executeBindings reads it after taking the flags.
    this.mImageUrl = imageUrl;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = this.mImageUrl;

    // Example: a setImageUrl call after a finished pass leaves 0x1, and 0x1 & 0x3 = 1, so the
    // title is set; when the flags are 0, the title is left unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.title, imageUrl);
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
