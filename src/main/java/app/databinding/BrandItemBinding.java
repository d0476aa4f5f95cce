/*
 * Abstract binding for a selectable brand row, made of a radio button, a name text, a logo image
 * and a constraint root. It holds a BrandModel in mBrand and leaves setBrand to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.brands.BrandModel;

public abstract class BrandItemBinding extends ViewDataBinding {

    /**
     * No code in this class assigns mBrand and there is no getter for it, so it stays null until a
     * subclass writes it.
     */
    protected BrandModel mBrand;
    public final AppCompatRadioButton radioButton;
    public final TextView nameText;
    public final ImageView logoImage;
    public final ConstraintLayout rootLayout;

    protected BrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton radioButton, TextView nameText, ImageView logoImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setBrand(BrandModel brand);
}
