/*
 * Declares an abstract binding holder for the blood-type sheet layout, with a list, a title and a
 * close icon as public fields. The static methods inflate that layout through the data binding
 * runtime. The runtime returns a concrete subclass whose constructor fills the three fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public abstract class BloodTypeSheetBinding extends ViewDataBinding {

    public final RecyclerView bloodTypesRecyclerView;
    public final TextView titleText;
    public final AppCompatImageView closeIcon;

    /**
     * Subclasses pass in the views they located in the inflated layout; the fields are final, so
     * these references stay fixed for the life of the binding.
     */
    protected BloodTypeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView bloodTypesRecyclerView
        , TextView titleText
        , AppCompatImageView closeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodTypesRecyclerView = bloodTypesRecyclerView;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
    }

    public static BloodTypeSheetBinding inflate(LayoutInflater inflater) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy; the cast throws ClassCastException if the layout maps to a binding of another
     * type.
     */
    public static BloodTypeSheetBinding inflate(LayoutInflater inflater, Object component) {
        return (BloodTypeSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_blood_type_sheet, null, false, component);
    }
}
