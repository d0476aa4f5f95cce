/*
 * Concrete binding for an offer card layout; it maps nine child views by id and passes them to
 * MediaCardBinding. It declares no variables and observes no fields. Construction calls
 * invalidateAll, which sets the dirty flag and schedules a rebind, and executeBindings only clears
 * that flag, so hasPendingBindings is true just until the first pass runs.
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

public class OfferBinding extends MediaCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id gets a fixed slot from 1 to 9, with slot 0 kept for the root. A new view needs a new
    // slot, a larger array size in the public constructor and a matching cast below.
    sViewsWithIds.put(R.id.ivContainer, 1);
    sViewsWithIds.put(R.id.media_view, 2);
    sViewsWithIds.put(R.id.offerHeader, 3);
    sViewsWithIds.put(R.id.offerHint, 4);
    sViewsWithIds.put(R.id.deliveryFees, 5);
    sViewsWithIds.put(R.id.divider1, 6);
    sViewsWithIds.put(R.id.deliveryTime, 7);
    sViewsWithIds.put(R.id.divider2, 8);
    sViewsWithIds.put(R.id.promoDesc, 9);
  }

  private final ConstraintLayout mRoot;

  /**
   * -1 sets every bit, marking the binding as pending until executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  public OfferBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 10 covers the root in slot 0 plus the nine ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludedViews, sViewsWithIds));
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


  private OfferBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the MediaCardBinding constructor order, not slot order: slot 5
    // (deliveryFees) is passed first and slot 1 (ivContainer) fifth. Swapping two casts of
    // different types throws ClassCastException, while swapping two same-typed text views compiles
    // but wires the wrong view to a field.
    super(bindingComponent, root, 0
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[7]
        ,(android.view.View) bindings[6]
        ,(android.view.View) bindings[8]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        ,(com.dorleza.customers.ui.views.custom.MediaView) bindings[2]
        ,(android.widget.TextView) bindings[3]
        ,(android.widget.TextView) bindings[4]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
