/*
 * Abstract binding for a country-selection row. It exposes a flag image view, a name text view and
 * the country model that the implementation reads when binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.CountryListModel;

public abstract class ItemSelectCountryFirstTimeBinding extends ViewDataBinding {

    public final AppCompatImageView flagImage;
    public final AppCompatTextView nameText;
    protected CountryListModel mCountry;

    protected ItemSelectCountryFirstTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView flagImage, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.nameText = nameText;
    }

    /**
     * The implementation stores the model and ORs in its dirty bit, so the next binding pass
     * reloads both the flag image and the name.
     */
    public abstract void setCountry(CountryListModel Country);
}
