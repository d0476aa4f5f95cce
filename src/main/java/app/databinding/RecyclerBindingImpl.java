package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The root view is itself the RecyclerView. There is no id table and no variables.
 */
public class RecyclerBindingImpl extends RecyclerBinding {
  private static final androidx.databinding.g_2.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // state
  private long mDirtyFlags = -1L;

  public RecyclerBindingImpl(androidx.databinding.e_2 bindingComponent,
      View root) {
    // One slot, index 0, holding the list.
    this(bindingComponent, root, androidx.databinding.g_2.w(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RecyclerBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // list is the root, so this resets the root.
    this.list.setTag(null);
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
      // Nothing is bound, so only the flag is cleared.
      mDirtyFlags = 0x0L;
    }
  }
}
