/*
 * Binds a selectable option card with a radio button to two Boolean variables, checked and
 * enabled, and embeds an included layout whose binding moves in step with this one. The setters
 * store a value and set a dirty bit. executeBindings then restyles the card, the status text and
 * the radio button from checked, sets the radio button's visibility from enabled, and finally runs
 * the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * the included binding, so both share one state.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.com.chefaa.R;


public class CartSelteTorDeliveryBindingImpl extends RadioOptionsBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final ConstraintLayout rootLayout;
  private long dirtyFlags;

  static {
    // reached_minimum_order_layout is included under the root (slot 0) and stored in slot 3; the 8
    // sizes the array for slots 0 to 7.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(
      0
      , new String[]{"reached_minimum_order_layout"}
      , new int[]{3}
      , new int[]{R.layout.reached_minimum_order_layout});
    viewsWithIds = new SparseIntArray();
    // Views found only by ID take slots 4 to 7; slots 1 and 2 hold views that carry expressions
    // and are found by tag.
    viewsWithIds.put(R.id.ivOption, 4);
    viewsWithIds.put(R.id.tvOption, 5);
    viewsWithIds.put(R.id.tvDes, 6);
    viewsWithIds.put(R.id.tvDetailsTime, 7);
  }

  public CartSelteTorDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts,
      viewsWithIds));
  }

  private CartSelteTorDeliveryBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    // The casts pass the slots in the order the superclass constructor expects, so each index must
    // match its view in the layout.
    super(bindingComponent, root, 1
      , (AppCompatImageView) bindings[4]
      , (CheckableBinding) bindings[3]
      , (AppCompatRadioButton) bindings[2]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[7]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[1]
    );
    this.dirtyFlags = -1L;
    // The root layout is kept in a field here because its background is bound to checked.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.optionView);
    this.radioButton.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.optionView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is the full-rebind bit, 0x2 marks checked and 0x4 marks enabled; executeBindings
      // tests them with the masks 0xa and 0xc.
      dirtyFlags = 0x8L;
    }
    // The included binding is invalidated as well, so a full rebind here also refreshes the
    // included layout.
    optionView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too.
    if (optionView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setEnabled(Boolean enabled) {
    this.mEnabled = enabled;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  public void setChecked(Boolean checked) {
    this.mChecked = checked;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and then clearing under the lock means a setter called during this pass sets fresh
      // bits for another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean checked = this.mChecked;
    java.lang.Boolean enabled = this.mEnabled;
    int androidColorColor_gray_7AndroidColorWhite = 0;
    boolean checkedJavaLangObjectNullCheckedBooleanFalse = false;
    android.graphics.drawable.Drawable checkedSelteTorSelectedGradientCheckedShapeRoundGray3Radius8 = null;
    android.graphics.drawable.Drawable checkedShapeRoundedBlue5Radius8CheckedShapeRoundGrayRadius8 = null;
    boolean checkedJavaLangObjectNullCheckedBooleanFalse32Checked = false;
    int RadioOptionsEnabledViewGONEViewVISIBLE = 0;
    if ((dirtyFlags & 0xaL) != 0) {
      // read safeUnbox(checked)
      checkedJavaLangObjectNullCheckedBooleanFalse = ViewDataBinding.safeUnbox(checked);
      if ((dirtyFlags & 0xaL) != 0) {
        if (checkedJavaLangObjectNullCheckedBooleanFalse) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
      }
      // Example: checked true gives white status text on shape_rounded_blue5_radius8 and a
      // big_save_selected_gradient card; false or null gives color_gray_7 text on
      // shape_round_gray_radius_8 and a shape_round_gray3_radius_8 card.
      androidColorColor_gray_7AndroidColorWhite = ViewDataBinding.getColorFromResource(
        this.statusText,
        checkedJavaLangObjectNullCheckedBooleanFalse ? R.color.white : R.color.color_gray_7);
      checkedSelteTorSelectedGradientCheckedShapeRoundGray3Radius8 = AppCompatResources.getDrawable(
        this.rootLayout.getContext(),
        checkedJavaLangObjectNullCheckedBooleanFalse ? R.drawable.big_save_selected_gradient : R.drawable.shape_round_gray3_radius_8);
      checkedShapeRoundedBlue5Radius8CheckedShapeRoundGrayRadius8 = AppCompatResources.getDrawable(
        this.statusText.getContext(),
        checkedJavaLangObjectNullCheckedBooleanFalse ? R.drawable.shape_rounded_blue5_radius8 : R.drawable.shape_round_gray_radius_8);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // read safeUnbox(enabled)
      checkedJavaLangObjectNullCheckedBooleanFalse32Checked = ViewDataBinding.safeUnbox(enabled);
      if ((dirtyFlags & 0xcL) != 0) {
        if (checkedJavaLangObjectNullCheckedBooleanFalse32Checked) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      // read enabled ? View.GONE : View.VISIBLE
      RadioOptionsEnabledViewGONEViewVISIBLE = ((checkedJavaLangObjectNullCheckedBooleanFalse32Checked) ? (android.view.View.GONE)
        : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ViewBindingAdapter.setBackground(
        this.rootLayout,
        checkedSelteTorSelectedGradientCheckedShapeRoundGray3Radius8);
      CompoundButtonBindingAdapter.setChecked(this.radioButton, checkedJavaLangObjectNullCheckedBooleanFalse);
      ViewBindingAdapter.setBackground(
        this.statusText,
        checkedShapeRoundedBlue5Radius8CheckedShapeRoundGrayRadius8);
      this.statusText.setTextColor(androidColorColor_gray_7AndroidColorWhite);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.radioButton.setVisibility(RadioOptionsEnabledViewGONEViewVISIBLE);
    }
    // This call sits outside the dirty checks, so the included binding runs its pending work on
    // every pass of this one.
    ViewDataBinding.executeBindingsOn(this.optionView);
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so checked and enabled can only be set through their typed
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
