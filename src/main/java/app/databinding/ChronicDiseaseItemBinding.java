/*
 * Base for a row with one checkbox and a bindable disease model; a subclass must implement
 * setDisease, which takes a nullable value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease;

public abstract class ChronicDiseaseItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkbox;
    /**
     * Java leaves this null until something assigns it, so code reading it must allow for null.
     */
    @Bindable
    protected ChronicDisease mDisease;

    protected ChronicDiseaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
    public abstract void setDisease(@Nullable ChronicDisease disease);
}
