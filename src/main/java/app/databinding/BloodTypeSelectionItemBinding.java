/*
 * Holds the radio button of one blood-type row and inflates the blood_type_selection_item layout
 * into this binding type. Callers get an instance from inflate and then hand it a BloodType
 * through setBloodType. The body of setBloodType lives in a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.chronic_diseases.BloodType;

public abstract class BloodTypeSelectionItemBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;
    protected BloodType bloodType;

    protected BloodTypeSelectionItemBinding(Object obj, View view, int i, AppCompatRadioButton appCompatRadioButton) {
        super(obj, view, i);
        this.radioButton = appCompatRadioButton;
    }

    public static BloodTypeSelectionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component object. The value returned by getDefaultComponent on the
        // line above is not used.
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    public static BloodTypeSelectionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        // The cast holds only when that layout binds to this type. attachToRoot decides, as with
        // LayoutInflater, whether the inflated view is added to viewGroup.
        return (BloodTypeSelectionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.blood_type_selection_item, viewGroup, attachToRoot, obj);
    }

    public abstract void setBloodType(BloodType bloodType);
}
