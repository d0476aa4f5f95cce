/*
 * Binds a disease selection row, made of a single checkbox, to a ChronicDisease item, and a
 * concrete subclass supplies the setItem body. Instances come from inflate, which loads
 * disease_selection_item and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease;

public abstract class DiseaseSelectionItemBinding extends ViewDataBinding {

    // views
    public final AppCompatCheckBox checkBox;
    // variables
    protected ChronicDisease mItem;

    protected DiseaseSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
    public abstract void setItem(ChronicDisease item);

    /**
     * Three-argument form for callers without a binding component, which delegates with null so
     * both paths share one inflateInternal call.
     */
    public static DiseaseSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DiseaseSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DiseaseSelectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.disease_selection_item, root, attachToRoot, component);
    }
}
