/*
 * Concrete binding for a phone entry layout in which a root constraint layout holds a country code
 * picker and a phone edit text. The two views are mapped by id into slots 1 and 2 and passed to
 * the parent binding. It has no variables or included layouts, so executeBindings only clears the
 * dirty flag, and setVariable and onFieldChange always return false.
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

import com.dorleza.customers.ui.views.rxeditText.RxPhoneEditText;
import com.hbb20.CountryCodePicker;

public class PhoneInputBinding extends CountryPhoneBinding  {

  /**
   * This is null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ccp, 1);
    sViewsWithIds.put(R.id.phoneNumberEditText, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * The invalidateAll call in the constructor replaces the initial -1 with 0x1, so the binding
   * reports pending work until executeBindings clears it.
   */
  private long dirtyFlags = -1;

  public PhoneInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private PhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields are passed, since the layout has nothing observable.
    super(bindingComponent, root, 0
            , (CountryCodePicker) bindings[1]
            , (RxPhoneEditText) bindings[2]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
