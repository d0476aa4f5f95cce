/*
 * Binds a single tab text view whose background follows a nullable enabledState flag. True selects
 * the active selector drawable, and false or null selects the other one. setEnabledState stores
 * the flag in the inherited mEnabled field, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reloads and applies the background only when either
 * bit is set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.com.chefaa.R;

public class StoreTabBinding extends ToggleTextBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * This is null because no views are found by id: the root itself is the tab text view, mapped to
   * slot 0.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1;

  public StoreTabBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
  }

  @Override
  public void setEnabledState(Boolean enabledState) {
    this.mEnabled = enabledState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock, so a change that arrives during binding
    // sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Drawable textViewAndroidDrawableAr = null;
    Boolean enabledState = this.mEnabled;

    Context textViewGetContextR = null;

    if (((dirtyFlags & 0x3L) != 0)) {
      // safeUnbox turns a null flag into false, so an unset state gets the non-selected
      // background.
      boolean trueIsEnabledState = ViewDataBinding.safeUnbox(enabledState);

      if (((dirtyFlags & 0x3L) != 0)) {
        if(trueIsEnabledState) { dirtyFlags |= 0x8; }
        else{ dirtyFlags |= 0x4; }
      }

      if(trueIsEnabledState)
       { textViewGetContextR = textView.getContext(); }
      else
       { textViewGetContextR = textView.getContext(); }

      // Selected tabs use the active selector background, the others the later one
      textViewAndroidDrawableAr = AppCompatResources.getDrawable(textViewGetContextR, (trueIsEnabledState) ? R.drawable.shape_store_tab_selector : R.drawable.shape_store_tab_selector_later);
    }
    // For example, after only invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
    // background is reapplied. With flags of 0, the view is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.textView, textViewAndroidDrawableAr);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private StoreTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[0]);
    this.textView.setTag(null);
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
