/*
 * Shows or hides an order sheet's scroll view from one Boolean variable. setEnabled stores the
 * value and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * unboxes the value and switches the scroll view between VISIBLE and GONE. The other four views
 * are only mapped by id and passed to the superclass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class OrderSheetBinding extends ScrollBooleanBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private long dirtyFlags;

  static {
    includedLayouts = null;
    // Slots 1 to 4 come from this table and slot 0 is the root scroll view, giving the five slots
    // requested from mapBindings.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.imageView, 1);
    viewsWithIds.put(R.id.textView, 2);
    viewsWithIds.put(R.id.textView2, 3);
    viewsWithIds.put(R.id.openTypeOrderSheet, 4);
  }

  public OrderSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts,
      viewsWithIds));
  }

  private OrderSheetBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    super(bindingComponent, root, 0
      , (ScrollView) bindings[0]
      , (AppCompatImageView) bindings[1]
      , (AppCompatButton) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
    );
    this.dirtyFlags = -1L;
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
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
  public void setEnabled(Boolean enabled) {
    this.mEnabled = enabled;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed together under the lock. A setEnabled arriving during this
    // pass then sets its bit afresh and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean enabled = this.mEnabled;
    boolean enabledJavaLangObjectNullEnabledBooleanFalse = false;
    int enabledViewGONEViewVISIBLE = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // read safeUnbox(enabled)
      enabledJavaLangObjectNullEnabledBooleanFalse = ViewDataBinding.safeUnbox(enabled);
      if ((dirtyFlags & 0x3L) != 0) {
        if (enabledJavaLangObjectNullEnabledBooleanFalse) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // read enabled ? View.VISIBLE : View.GONE
      enabledViewGONEViewVISIBLE = ((enabledJavaLangObjectNullEnabledBooleanFalse) ? (android.view.View.VISIBLE)
        : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.scrollView.setVisibility(enabledViewGONEViewVISIBLE);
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
