/*
 * Exposes an icon and a name view and declares a PrimeServiceModel variable. The setter is
 * abstract, so the subclass maps the service onto these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.dorleza.customers.data.models.PrimeServiceModel;

public abstract class ServiceItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    protected PrimeServiceModel service;

    protected ServiceItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, androidx.appcompat.widget.AppCompatTextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }
    /**
     * The subclass implements this, including what a null service does.
     */
    public abstract void setService(PrimeServiceModel service);
}
