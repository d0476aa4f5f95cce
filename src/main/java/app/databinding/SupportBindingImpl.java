package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

/**
 * Four support texts found by id, with no variables bound.
 */
public class SupportBindingImpl extends FourTextBinding {
  private static final androidx.databinding.g_2.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.supportHeader, 1);
    sViewsWithIds.put(R.id.supportHint, 2);
    sViewsWithIds.put(R.id.supportPhone, 3);
    sViewsWithIds.put(R.id.supportChat, 4);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // state
  private long mDirtyFlags = -1L;

  public SupportBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
    // Five slots: 0 is the root, and 1 to 4 come from the id table.
    this(bindingComponent, root, androidx.databinding.g_2.w(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SupportBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor (chat, header, hint, phone), not slot order. The hint
    // is a plain TextView, while the others are AppCompat views.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    F(root);
    t();
  }

  @Override
  public void t() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }

    z();
  }

  @Override
  public boolean r() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void i() {
    synchronized(this) {
      // There are no variables, so only the flag is cleared.
      mDirtyFlags = 0x0L;
    }
  }
}
