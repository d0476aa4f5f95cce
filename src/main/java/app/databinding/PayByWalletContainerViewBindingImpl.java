/*
 * Concrete binding for a wallet row that locates its views and tracks whether a rebind is pending,
 * but binds no data because it declares no variables. The constructor maps the root into four
 * slots, hands slots 1 to 3 to the superclass and then invalidates. executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.com.chefaa.R;

import com.suke.widget.SwitchButton;

public class PayByWalletContainerViewBindingImpl extends SwitchRowBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slot indexes in the array built by mapBindings; slot 0 is always the root
   * ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.walletTitle, 1);
    sViewsWithIds.put(R.id.walletAmount, 2);
    sViewsWithIds.put(R.id.walletSwitch, 3);
  }

  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;

  public PayByWalletContainerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PayByWalletContainerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (SwitchButton) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is no variable to read, so a rebind only marks the binding clean.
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
      // Sets one bit so hasPendingBindings reports true until the next executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; every value is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
