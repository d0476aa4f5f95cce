/*
 * Maps a points layout of two guidelines, an icon and a text view into the superclass's fields,
 * and binds no values. The constructor pulls the views out of five slots, keeps the root
 * ConstraintLayout in its own field, registers the binding on the root and triggers a first pass.
 * That pass only clears bit 0x1, after which hasPendingBindings returns false until invalidateAll
 * sets the bit again.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class PointsGuidelineBinding extends EarnPointsLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final ConstraintLayout rootLayout;
  private long dirtyFlags;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.guidelineStart, 1);
    viewsWithIds.put(R.id.guidelineEnd, 2);
    viewsWithIds.put(R.id.ivPoints, 3);
    viewsWithIds.put(R.id.tvPoints, 4);
  }

  public PointsGuidelineBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts,
      viewsWithIds));
  }

  private PointsGuidelineBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    // Slot 2 (guidelineEnd) is passed before slot 1 (guidelineStart). Swapping these indexes would
    // swap which guideline each superclass field holds.
    super(bindingComponent, root, 0
      , (Guideline) bindings[2]
      , (Guideline) bindings[1]
      , (AppCompatImageView) bindings[3]
      , (AppCompatTextView) bindings[4]
    );
    this.dirtyFlags = -1L;
    // The root is kept only here, since the superclass call receives no root view argument.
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
