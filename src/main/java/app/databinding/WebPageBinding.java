/*
 * Maps a page holding a back icon, a second image and a WebView into the superclass's fields, and
 * stores the LinearLayout root in its own field. No value is bound: the constructor triggers one
 * pass through invalidateAll, and executeBindings just zeroes the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public class WebPageBinding extends WebViewImagesBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final LinearLayout rootLayout;
  private long dirtyFlags;

  static {
    includedLayouts = null;
    // Ids map to slots 1 to 3 and the root fills slot 0, which is why four slots are requested.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.icBackIcon, 1);
    viewsWithIds.put(R.id.imageView3, 2);
    viewsWithIds.put(R.id.web_view, 3);
  }

  public WebPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts,
      viewsWithIds));
  }

  private WebPageBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
    // Each cast must match the view type in the inflated layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (ImageView) bindings[2]
      , (WebView) bindings[3]
    );
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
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
