/*
 * Binds a ConstraintLayout that holds a toolbar and a fragment container, and passes both to the
 * FragmentToolbarBinding superclass. No variables are bound, so executeBindings only clears the
 * flag that invalidateAll sets, and the container's content is not managed here.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class WalletBindingImpl extends FragmentToolbarBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_wallet, 1);
    sViewsWithIds.put(R.id.nav_host_wallet, 2);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // state
  private long mDirtyFlags = -1L;

  public WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the root at 0, the toolbar at 1 and the fragment container at 2.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The container at index 2 comes before the toolbar at index 1, following the superclass
    // parameter order.
    super(bindingComponent, root, 0,
        (androidx.fragment.app.FragmentContainerView) bindings[2],
        (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, once every view field is set, so the scheduled pass finds them all in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, because this layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
