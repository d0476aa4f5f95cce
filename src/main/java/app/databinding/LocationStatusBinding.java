/*
 * Concrete binding whose LinearLayout root includes two layouts, a location-disabled view and a
 * no-pharmacies view, as the child bindings headerSection and footerSection. Construction
 * registers both children as contained bindings. The lifecycle owner, invalidation, pending check
 * and execution calls are each forwarded to both children after this binding handles its own flag.
 * The binding has no variables of its own.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class LocationStatusBinding extends SectionBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root at 0 and the two includes at 1 and 2, both declared on the root, index
    // 0.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"location_disabled_view_layout", "no_pharmacies_located_layout"}, new int[]{1, 2}, new int[]{R.layout.location_disabled_view_layout, R.layout.no_pharmacies_located_layout});
    // No views are looked up by id; every slot comes from the root or from an include.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public LocationStatusBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LocationStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[0]
        , (LocationDisabledViewLayoutBinding) bindings[1]
        , (NoPharmaciesLocatedLayoutBinding) bindings[2]
        );
    this.root.setTag(null);
    // Marks each include as contained by this binding, so a rebind requested by a child goes
    // through this parent.
    setContainedBinding(this.headerSection);
    setContainedBinding(this.footerSection);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The superclass call sets the owner only on this binding, so each child must be given it as
    // well.
    this.headerSection.setLifecycleOwner(lifecycleOwner);
    this.footerSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The children execute after this binding's flag is cleared, header first and then footer.
    executeBindingsOn(headerSection);
    executeBindingsOn(footerSection);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when either child has some, even if this binding's own flag is clear.
    if (headerSection.hasPendingBindings()) {
      return true;
    }
    if (footerSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true, and both children are invalidated too so
      // the whole tree rebinds.
      mDirtyFlags = 0x4L;
    }
    headerSection.invalidateAll();
    footerSection.invalidateAll();
    requestRebind();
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
