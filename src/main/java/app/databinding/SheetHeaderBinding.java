/*
 * Binds one Boolean variable to the backgrounds of three radio buttons inherited from the
 * superclass. setSelected stores the value, marks bit 0x1 and schedules a rebind, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flag word under the instance
 * lock; if either bit is set, it picks one of two drawables for every radio. Only the header text
 * and close icon come from the id table; mapBindings finds the root and the radios through their
 * binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.com.chefaa.R;

public class SheetHeaderBinding extends SortSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.headerTextView, 4);
    sViewsWithIds.put(R.id.ic_close_sheet, 5);
  }

  public SheetHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root 0, radios 1 to 3, header text 4, close icon 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then requests the rebind, so observers learn of the
    // change before the views update.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the word under the lock means a setSelected during this pass marks it
      // again and triggers another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    boolean selectedBoolean = false;
    android.graphics.drawable.Drawable thirdToggleTheme = null;
    android.graphics.drawable.Drawable secToggleTheme = null;
    android.graphics.drawable.Drawable firstToggleTheme = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false, so an unset value picks the radio_checkout_later
      // drawable.
      selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x3L) != 0) {
        if(selectedBoolean) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }

        // Example: right after construction the word is 0x2 and selected is null, so all three
        // radios get radio_checkout_later. After setSelected(true) the word is 0x1, and all three
        // get radio_checkout. Each drawable is loaded with the context of the radio it is applied
        // to.
        thirdToggleTheme = selectedBoolean ? AppCompatResources.getDrawable(radioThird.getContext(), R.drawable.radio_checkout)
                : AppCompatResources.getDrawable(radioThird.getContext(), R.drawable.radio_checkout_later);
        secToggleTheme = selectedBoolean ? AppCompatResources.getDrawable(radioFirst.getContext(), R.drawable.radio_checkout)
                :AppCompatResources.getDrawable(radioFirst.getContext(), R.drawable.radio_checkout_later);
        firstToggleTheme = selectedBoolean ? AppCompatResources.getDrawable(radioSecond.getContext(), R.drawable.radio_checkout)
                :AppCompatResources.getDrawable(radioSecond.getContext(), R.drawable.radio_checkout_later);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.radioFirst, secToggleTheme);
      ViewBindingAdapter.setBackground(this.radioSecond, firstToggleTheme);
      ViewBindingAdapter.setBackground(this.radioThird, thirdToggleTheme);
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
        mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  private SheetHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatRadioButton) bindings[3], (androidx.appcompat.widget.AppCompatRadioButton) bindings[2], (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
);
    // Clears the binding tags that mapBindings read, so they do not stay on the views.
    this.root.setTag(null);
    this.radioFirst.setTag(null);
    this.radioSecond.setTag(null);
    this.radioThird.setTag(null);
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
