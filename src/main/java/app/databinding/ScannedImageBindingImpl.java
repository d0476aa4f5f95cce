/*
 * Binds a CardView root that holds a rounded image and a delete icon, and passes both to the
 * AvatarBinding superclass. It binds no variables: invalidateAll sets a dirty flag and schedules a
 * rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class ScannedImageBindingImpl extends AvatarBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scannedImage, 1);
    sViewsWithIds.put(R.id.delete, 2);
  }

  // views
  private final androidx.cardview.widget.CardView cardView;

  // state
  private long mDirtyFlags = -1L;

  public ScannedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the CardView at 0, the image at 1 and the delete icon at 2.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ScannedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The delete icon at index 2 is passed before the image at index 1, following the superclass
    // parameter order.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 1 (0x2) rather than 0x1; executeBindings() clears every bit either way.
      mDirtyFlags = 0x2L;
    }

    requestRebind();
  }

  /**
   * Reports true from construction until the first executeBindings, because invalidateAll leaves
   * 0x2 set.
   */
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
