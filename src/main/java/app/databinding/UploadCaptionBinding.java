/*
 * Maps an upload button and a caption text view into the superclass's fields and keeps its
 * ConstraintLayout root separately. There are no variables, so binding only clears the pending
 * flag. Construction sets the flag to 0x1 through invalidateAll and requests a rebind.
 * executeBindings then resets it to zero, and hasPendingBindings returns false until invalidateAll
 * runs again.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.google.android.material.button.MaterialButton;

public class UploadCaptionBinding extends ConfirmButtonBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final ConstraintLayout rootLayout;
  private long dirtyFlags;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.btnUpload, 1);
    viewsWithIds.put(R.id.tvCaption, 2);
  }

  public UploadCaptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts,
      viewsWithIds));
  }

  private UploadCaptionBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // Slot 1 is btnUpload and slot 2 is tvCaption, both from the static table, with the root at
    // slot 0.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[1]
      , (AppCompatTextView) bindings[2]
    );
    // The -1L is overwritten by invalidateAll below, so the value seen before the first pass is
    // 0x1.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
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
