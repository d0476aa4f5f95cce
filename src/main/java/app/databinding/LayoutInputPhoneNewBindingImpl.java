/*
 * Binds the phone input layout, which has no variables, so its only state is a dirty flag.
 * mapBindings fills a six-slot array from the id table, and the private constructor casts the
 * slots to the base class's views. It then calls invalidateAll, which sets the flag and schedules
 * a rebind; executeBindings only clears the flag.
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

public class LayoutInputPhoneNewBindingImpl extends LayoutInputPhoneNewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id is paired with its slot in the bindings array. Slot 0 is taken by the root, and the
    // array size of 6 passed below is one more than the highest slot, 5.
    sViewsWithIds.put(R.id.phoneNumberHeader, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.ccp, 3);
    sViewsWithIds.put(R.id.phoneNumberEditText, 4);
    sViewsWithIds.put(R.id.view, 5);
  }

  private final ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;

  public LayoutInputPhoneNewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludedViews, sViewsWithIds));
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


  private LayoutInputPhoneNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in field order. Following the id table above, slot 3 becomes
    // countryCodePicker, slot 2 container, slot 4 phoneInput, slot 1 hintText and slot 5 divider.
    super(bindingComponent, root, 0
        ,(com.hbb20.CountryCodePicker) bindings[3]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        ,(com.dorleza.customers.ui.views.rxeditText.RxPhoneEditText) bindings[4]
        ,(android.widget.TextView) bindings[1]
        ,(android.view.View) bindings[5]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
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
