/*
 * Concrete binding for a root constraint layout that contains one included layout and one
 * id-mapped image. The view tree is mapped into three slots, the included binding and the image go
 * to the parent, and the included binding is registered as contained. Lifecycle owner,
 * invalidation, pending checks and execution are then forwarded to it, while this binding has no
 * variables of its own.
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

public class OrderCountDownBinding extends ToolbarIconBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    // Declares that the view in slot 0 holds the include tag count_down_layout, and that its
    // binding is placed in slot 1 of the mapped array.
    includedLayouts.setIncludes(0, 
            new String[] {"count_down_layout"},
            new int[] {1},
            new int[] {R.layout.count_down_layout});
  }

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The image with this id is placed in slot 2.
    sViewsWithIds.put(R.id.ivOrderTracked, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;

  public OrderCountDownBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarIcon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The included binding is executed explicitly, because this layout has no expressions of its
    // own to evaluate.
    ViewDataBinding.executeBindingsOn(toolbarIcon);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the included layout also counts as pending for this binding.
    if (toolbarIcon.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    toolbarIcon.invalidateAll();
    requestRebind();
  }

  private OrderCountDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (GuidelineLabelsBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
    // Registering the included binding as contained ties its rebinding to this binding.
    this.setContainedBinding(this.toolbarIcon);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
