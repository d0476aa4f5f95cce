/*
 * Binds a ConstraintLayout whose inner summary ConstraintLayout includes another layout. It hands
 * that included binding, along with a list, texts, separators, a guideline and a group, to the
 * ProductListBinding superclass, where the included binding becomes header. Lifecycle calls are
 * mirrored onto header: invalidateAll marks both bindings dirty, hasPendingBindings checks both,
 * setLifecycleOwner forwards the owner, and executeBindings clears this binding's own flag and
 * then runs header's bindings. No variables are bound here.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class PaymentSummaryBindingImpl extends ProductListBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the fourteen binding slots that mapBindings fills below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    // The include sits inside the view at index 1, and its binding goes to index 2.
    sIncludes.setIncludes(1, new String[] {"saved_with_big_save_layout"}, new int[] {2}, new int[] {R.layout.saved_with_big_save_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPaymentSummary, 3);
    sViewsWithIds.put(R.id.guidelineCenter, 4);
    sViewsWithIds.put(R.id.rvPaymentSummary, 5);
    sViewsWithIds.put(R.id.separator, 6);
    sViewsWithIds.put(R.id.tvTotal, 7);
    sViewsWithIds.put(R.id.tvFinalPriceCurrency, 8);
    sViewsWithIds.put(R.id.tvFinalPrice, 9);
    sViewsWithIds.put(R.id.tvSubTotalCurrency, 10);
    sViewsWithIds.put(R.id.tvSubTotal, 11);
    sViewsWithIds.put(R.id.priceGroup, 12);
    sViewsWithIds.put(R.id.selteTorSeparator, 13);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;

  // state
  private long mDirtyFlags = -1L;

  public PaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Fourteen slots: the root at 0, summaryLayout at 1, the included binding at 2, and the ids at
    // 3 to 13.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not index order, so each index must be
    // paired with the cast for that view's type.
    super(bindingComponent, root, 1,
        (android.view.View) bindings[13],
        (androidx.constraintlayout.widget.Guideline) bindings[4],
        (androidx.constraintlayout.widget.Group) bindings[12],
        (androidx.recyclerview.widget.RecyclerView) bindings[5],
        (app.databinding.SavedWithSelteTorLayoutBinding) bindings[2],
        (android.view.View) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Makes header a child of this binding before invalidateAll, below, reaches it.
    setContainedBinding(this.header);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Kept as a field because it hosts the include; its layout tag is reset like the root's.
    this.summaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.summaryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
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
    // A child with work still queued keeps this binding pending even when its own flags are clear.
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
