/*
 * Holds the view references for a brand filter row (check box, name text, divider and root layout)
 * plus the BrandModel a subclass binds into them. The constructor passes the component, root view
 * and local-field count to ViewDataBinding and then stores each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.brands.BrandModel;

public abstract class ItemBrandFilterBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final TextView nameText;
    public final View divider;
    public final ConstraintLayout rootLayout;
    /**
     * Read by the subclass's executeBindings; a null brand leaves the name text null.
     */
    protected BrandModel brand;

    protected ItemBrandFilterBinding(Object obj, View view, int i, AppCompatCheckBox checkBox, TextView nameText, View divider, ConstraintLayout layout) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.divider = divider;
        this.rootLayout = layout;
    }
}
