/*
 * Abstract binding for a caregiver form made of a name input, a phone input paired with a
 * CountryCodePicker, a submit button and two container layouts. A CareGiverData variable is
 * written through the abstract setCareGiver, which subclasses implement, and is read back through
 * getCareGiver.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.remainder.caregiver.CareGiverData;
import com.dorleza.customers.ui.views.rxeditText.RxNameEditText;
import com.dorleza.customers.ui.views.rxeditText.RxPhoneEditText;
import com.hbb20.CountryCodePicker;

public abstract class CareGiverBinding extends ViewDataBinding {

  public final AppCompatButton submitButton;

  public final CountryCodePicker countryPicker;

  public final RxNameEditText nameInput;

  public final LinearLayout formContainer;

  public final ConstraintLayout contentLayout;

  public final RxPhoneEditText phoneInput;

  /**
   * Holds the caregiver variable. It is null by default and is written only by the subclass
   * setter.
   */
  protected CareGiverData mCareGiver;

  protected CareGiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, CountryCodePicker countryPicker, RxNameEditText nameInput,
      LinearLayout formContainer, ConstraintLayout contentLayout, RxPhoneEditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.countryPicker = countryPicker;
    this.nameInput = nameInput;
    this.formContainer = formContainer;
    this.contentLayout = contentLayout;
    this.phoneInput = phoneInput;
  }

  public abstract void setCareGiver(CareGiverData careGiver);

  /**
   * Returns the stored field unchanged, so it returns null if no subclass setter has stored a
   * value yet.
   */
  public CareGiverData getCareGiver() {
    return mCareGiver;
  }
}
