/*
 * Binds a ConstraintLayout that holds an icon, a title text and a guideline, and passes them to
 * the GuidelineIconBinding superclass. It binds no data: the constructor's invalidateAll marks the
 * binding dirty and schedules a rebind, and executeBindings clears the mark without touching any
 * view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class TitleImageBindingImpl extends GuidelineIconBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTitle, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.guideline, 3);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // state
  private long mDirtyFlags = -1L;

  public TitleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root at 0, the icon at 1, the title at 2 and the guideline at 3.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TitleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The guideline at index 3 goes first, following the superclass parameter order.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.Guideline) bindings[3],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // The lock is held so that invalidateAll or executeBindings on another thread cannot change
    // the flag during the check.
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

    /**
     * Returns false, because no observable field is registered and so no change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
