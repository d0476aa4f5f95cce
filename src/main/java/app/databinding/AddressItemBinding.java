/*
 * Holds the views of one address row and the AddressModel shown in it. The constructor takes each
 * view already found in the inflated layout and keeps it in a final field. The model is stored by
 * a subclass through the abstract setAddress and read back with getAddress.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.AddressModel;

public abstract class AddressItemBinding extends ViewDataBinding {
  public final AppCompatTextView nameText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView cityText;

  public final AppCompatImageView editIcon;

  public final ConstraintLayout container;

  public final AppCompatTextView defaultText;

  /**
   * Protected so that a subclass's setAddress can store the model; getAddress returns it as is, so
   * it reads null until something writes it.
   */
  protected AddressModel address;

  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView cityText,
      AppCompatImageView editIcon, ConstraintLayout container, AppCompatTextView defaultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.cityText = cityText;
    this.editIcon = editIcon;
    this.container = container;
    this.defaultText = defaultText;
  }

  /** The address list's name for its default label (the view with id defaultAddress). */
  public AppCompatTextView getDefaultAddress() { return phoneText; }

  public AddressModel getAddress() {
    return address;
  }

  public abstract void setAddress(AddressModel address);
}
