/*
 * Binds a LinearLayout root that holds a toolbar and a WebView, found by id and passed to the
 * WebViewToolbarBinding superclass. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets when the constructor runs.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class OnlinePaymentBindingImpl extends WebViewToolbarBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_online_fennovo, 1);
    sViewsWithIds.put(R.id.web_view, 2);
  }

  // views
  private final android.widget.LinearLayout rootLayout;

  // state
  private long mDirtyFlags = -1L;

  public OnlinePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the LinearLayout root at index 0, the toolbar at 1 and the WebView at 2, as set
    // in sViewsWithIds.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OnlinePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[1],
        (android.webkit.WebView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Resets the root view's tag after mapBindings has used it to locate the view.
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
        // Returns false for every id, because the binding accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
