/*
 * Binds one CountryListModel to a row made of a LinearLayout, a radio button and a flag image.
 * setCountry stores the model and sets bit 0x1, while invalidateAll sets bit 0x2. Each rebind
 * request leads to executeBindings, which copies and clears the flags under the lock. If either
 * bit was set, it writes the country's name into the radio button and hands the image string to
 * ImageBindings.loadImageWithCdn. setVariable accepts no id, so the model can only be supplied
 * through setCountry.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorleza.customers.data.models.CountryListModel;

import app.bindingadapters.ImageBindings;

public class CountryItemBinding extends CountryBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private long dirtyFlags;

  static {
    includedLayouts = null;
    viewsWithIds = null;
  }

  public CountryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts,
      viewsWithIds));
  }

  /**
   * mapBindings was asked for three slots: slot 0 is the root LinearLayout, slot 1 the flag image
   * and slot 2 the radio button. They are passed in the order container, radio button, image.
   */
  private CountryItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (AppCompatRadioButton) bindings[2]
      , (AppCompatImageView) bindings[1]
    );
    // The -1L is overwritten at once by invalidateAll's 0x2, so the first pass binds everything.
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    this.radioButton.setTag(null);
    this.flagIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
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
  public void setCountry(CountryListModel country) {
    this.mCountry = country;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CountryListModel country = this.mCountry;
    java.lang.String countryGetImage = null;
    java.lang.String countryGetName = null;
    // Mask 0x3 catches either a new country or a full invalidation. With a null country both
    // strings stay null and are still passed to the views below.
    if ((dirtyFlags & 0x3L) != 0) {
      if (country != null) {
        // read country.image
        countryGetImage = country.getImage();
        // read country.name
        countryGetName = country.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.radioButton, countryGetName);
      ImageBindings.loadImageWithCdn(this.flagIcon, countryGetImage);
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
