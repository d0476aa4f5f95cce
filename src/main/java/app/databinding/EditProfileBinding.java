/*
 * Keeps typed references to a profile editing form: the name, last-name and email inputs, the
 * phone and email rows, the gender rows, the birth date and the save button. It also holds two
 * nested bindings, for the phone input and the toolbar. Two bound values, gender and the
 * EditProfileF owner, are read through getters here but assigned only through abstract setters
 * that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.features.profile.fragments.EditProfileF;

public abstract class EditProfileBinding extends ViewDataBinding {
    public final AppCompatEditText nameInput;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText lastNameEditText;
    public final LinearLayout phoneLayout;
    public final LinearLayout emailLayout;
    public final AppCompatEditText emailInput;
    /**
     * A nested binding for an included phone layout. Its own views are reached through it rather
     * than through fields on this class.
     */
    public final CountryPhoneBinding phoneBinding;
    public final AppCompatButton saveButton;
    public final ToolbarBindingBase toolbarInclude;
    public final TextView birthDateInput;
    public final LinearLayout maleLayout;
    public final LinearLayout femaleLayout;
    /**
     * A boxed Integer, so it is null until something assigns it. No code here sets it, and
     * getGender returns it unchanged.
     */
    protected Integer gender;
    protected EditProfileF profile;

    /**
     * Arguments are stored by position. firstNameEditText becomes nameInput, appCompatEditText
     * becomes lastNameEditText, emailEditText becomes emailInput, countryPhone becomes
     * phoneBinding and toolbar becomes toolbarInclude.
     */
    protected EditProfileBinding(Object obj, View view, int i, AppCompatEditText firstNameEditText, ConstraintLayout rootLayout, AppCompatEditText appCompatEditText, LinearLayout phoneLayout, LinearLayout emailLayout, AppCompatEditText emailEditText,  CountryPhoneBinding countryPhone, AppCompatButton saveButton, ToolbarBindingBase toolbar, TextView birthDateInput, LinearLayout maleLayout, LinearLayout femaleLayout) {
        super(obj, view, i);
        this.nameInput = firstNameEditText;
        this.rootLayout = rootLayout;
        this.lastNameEditText = appCompatEditText;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.emailInput = emailEditText;
        this.phoneBinding = countryPhone;
        this.saveButton = saveButton;
        this.toolbarInclude = toolbar;
        this.birthDateInput = birthDateInput;
        this.maleLayout = maleLayout;
        this.femaleLayout = femaleLayout;
    }

    public Integer getGender() { return gender; }
    public EditProfileF getProfile() { return profile; }
    /**
     * Both setters are abstract. Whether they store the value in the protected field and refresh
     * the views depends on the subclass.
     */
    public abstract void setGender(Integer gender);
    public abstract void setProfile(EditProfileF profile);
}
