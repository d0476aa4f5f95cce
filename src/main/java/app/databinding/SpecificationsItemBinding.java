/*
 * Base for a specifications row holding one LinearLayout container and a bindable specifications
 * item, which a subclass must accept through setSpecifications.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.dorleza.customers.data.models.SpecificationsItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SpecificationsItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    /**
     * Null before any assignment; setSpecifications accepts null as well.
     */
    @Bindable
    protected SpecificationsItem mSpecifications;

    protected SpecificationsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setSpecifications(@Nullable SpecificationsItem specifications);
}
