/*
 * Links a screen made of a centered-title toolbar and a fragment container to the superclass's
 * fields, with nothing to bind. The id table gives the toolbar slot 1 and the container slot 2,
 * and the root ConstraintLayout takes slot 0. The constructor passes slots 2 and 1 in that order
 * before storing the root itself. Bit 0x1 only marks the first pass, which executeBindings clears.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.com.chefaa.R;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public class ServiceNavBinding extends FragmentToolbarAltBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final ConstraintLayout rootLayout;
  private long dirtyFlags;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar_service, 1);
    viewsWithIds.put(R.id.nav_host_service, 2);
  }

  public ServiceNavBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots cover the root plus the two ids in the table, so a new id in the table needs
    // this count raised.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts,
      viewsWithIds));
  }

  private ServiceNavBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    super(bindingComponent, root, 0
      , (FragmentContainerView) bindings[2]
      , (CenteredTitleToolbar) bindings[1]
    );
    this.dirtyFlags = -1L;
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
