/*
 * Declares a binding with one radio button and an area model; setArea is left to subclasses, and
 * the protected area field is where the model can be held.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.PrimeCityAreaModel;

public abstract class ItemPrimeCityAreaBinding extends ViewDataBinding {

    protected PrimeCityAreaModel area;
    public final AppCompatRadioButton radioButton;
    protected ItemPrimeCityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setArea(PrimeCityAreaModel area);

}
