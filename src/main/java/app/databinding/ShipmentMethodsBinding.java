/*
 * Concrete binding for a shipment methods sheet whose root ConstraintLayout holds a label, a
 * methods RecyclerView, a close icon and a cancel text. It passes these four views up to
 * SectionListBinding. With no variables or observed fields, construction calls invalidateAll to
 * set the dirty flag and schedule a rebind, and executeBindings only clears the flag again.
 * hasPendingBindings therefore reports true only between an invalidation and the next pass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class ShipmentMethodsBinding extends SectionListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids fill slots 1 to 4 of the bindings array, and slot 0 holds the root.
    sViewsWithIds.put(R.id.tvSelectMethodsLabel, 1);
    sViewsWithIds.put(R.id.methodsRecyclerView, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.tvCancelShipment, 4);
  }

  private final ConstraintLayout mRoot;

  /**
   * -1 sets every bit, so the binding is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ShipmentMethodsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers the root plus the four ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedViews, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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


  private ShipmentMethodsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow SectionListBinding's parameter order rather than slot order: slot 3
    // (ivClose) comes first and slot 1 (tvSelectMethodsLabel) last. Reordering the two text-view
    // casts would compile but swap the label and cancel views.
    super(bindingComponent, root, 0
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[3]
        ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // This sets the dirty flag and schedules the first binding pass, which only clears the flag
    // again.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
