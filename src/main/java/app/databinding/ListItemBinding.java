package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.com.chefaa.R;

/**
 * Concrete binding for a list row with an image, a title, an arrow and a divider inside a
 * LinearLayout root. The constructor maps five slots, with the root at 0 and the four id-mapped
 * views at 1 to 4. It passes them to ItemRowBinding in the order arrow, divider, image, title,
 * which is not slot order. With no variables, executeBindings only clears the dirty flag.
 */
public class ListItemBinding extends ItemRowBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.arrow, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;

  public ListItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass parameters. Swapping slots 3 and 1 would put
    // the image where the arrow is expected, and because both are AppCompatImageView, no cast
    // would fail.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (View) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // One bit is enough because nothing else is tracked. hasPendingBindings returns true until
      // executeBindings resets the flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
