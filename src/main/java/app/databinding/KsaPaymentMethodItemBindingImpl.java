/*
 * Binds a payment Method and a selected flag to a payment option row. The flag sets the radio
 * button's checked state and picks the root's background drawable, and the method's title fills
 * the label. Each input has its own bit in mDirtyFlags: selected is 0x1, method is 0x2 and full
 * refresh is 0x4. executeBindings therefore updates only the views tied to the bits that were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.ksa_payment.Method;

public class KsaPaymentMethodItemBindingImpl extends PaymentMethodBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1L;

  static {
    // Only the method icon is mapped by id, to slot 3. Slots 1 and 2 hold the bound label and
    // radio button, and slot 0 holds the root.
    sViewsWithIds.put(R.id.ivMethod, 3);
  }

  public KsaPaymentMethodItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setMethod(@Nullable Method method) {
    this.mMethod = method;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    boolean selectedBoolean = false;
    android.graphics.drawable.Drawable methodsItemBackground = null;
    com.dorleza.customers.data.models.ksa_payment.Method method = mMethod;
    java.lang.String methodTitle = null;

    // Mask 0x5 covers the selected bit and the refresh bit; mask 0x6 covers the method bit and the
    // refresh bit. For example, setMethod alone leaves 0x2. Then 0x2 & 0x5 is 0, so the background
    // and radio button are untouched, while 0x2 & 0x6 is 2, so the label is rebound.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null Boolean unboxes to false, so an unset selection shows the button unchecked with the
      // radio background.
      selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x5L) != 0) {
        if(selectedBoolean) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }

        // the selected method gets the highlighted background
        methodsItemBackground = AppCompatResources.getDrawable(mRootLayout.getContext(), selectedBoolean ? R.drawable.shape_rounded_button_cart_bg
                  : R.drawable.shape_checkout_radio_bg);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null method leaves the title null, and that null is still written to the label.
        if (method != null) {
          // read method.title
        methodTitle = method.getTitle();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindingAdapter.setBackground(this.mRootLayout, methodsItemBackground);
      CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedBoolean);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.label, methodTitle);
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
        // Bit 2 falls in both masks, so a refresh rebinds the background, the checked state and
        // the label together. The assignment drops pending bits, which the refresh covers anyway.
        mDirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  private KsaPaymentMethodItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot 3 becomes the icon, slot 2 the radio button and slot 1 the label.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatRadioButton) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.radioButton.setTag(null);
    this.label.setTag(null);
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
