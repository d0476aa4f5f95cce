/*
 * Binds a ConstraintLayout that holds an included layout, an image, a label and an animation view,
 * and wires the included layout's binding in as header. Each lifecycle step is forwarded to that
 * child. invalidateAll also invalidates header, and hasPendingBindings also reports header's
 * pending work. setLifecycleOwner passes the owner on, and executeBindings runs header's bindings
 * after clearing this binding's own flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class OrderSearchBindingImpl extends LottieHeaderBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    // The view at index 0 includes count_down_layout; that layout's binding lands at index 1 and
    // is cast to GuidelineLabelsBinding below.
    sIncludes.setIncludes(0, new String[] {"count_down_layout"}, new int[] {1}, new int[] {R.layout.count_down_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivOrderTracked, 2);
    sViewsWithIds.put(R.id.tvSearchingLabel, 3);
    sViewsWithIds.put(R.id.animation_view, 4);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // state
  private long mDirtyFlags = -1L;

  public OrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Five slots: the root at 0, the included binding at 1, and the ids at 2 to 4.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (com.airbnb.lottie.LottieAnimationView) bindings[4],
        (app.databinding.GuidelineLabelsBinding) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Registers header as a child of this binding, so that its binding passes are driven through
    // this one.
    setContainedBinding(this.header);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Marks header dirty as well, so the executeBindingsOn call in executeBindings has work to do
    // for a full rebind.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(header);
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
