/*
 * Abstract binding for one country row with a radio button, a flag icon and their container. The
 * CountryListModel variable is set through the abstract setCountry and read back with getCountry,
 * which returns whatever the subclass stored, or null by default.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.CountryListModel;

public abstract class CountryBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final AppCompatRadioButton radioButton;

  public final AppCompatImageView flagIcon;

  protected CountryListModel mCountry;

  protected CountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatRadioButton radioButton, AppCompatImageView flagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.radioButton = radioButton;
    this.flagIcon = flagIcon;
  }

  public abstract void setCountry(CountryListModel country);

  public CountryListModel getCountry() { return mCountry; }
}
