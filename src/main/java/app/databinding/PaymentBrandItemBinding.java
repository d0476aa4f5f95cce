/*
 * Abstract binding that exposes a single image view, which a subclass finds and passes to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentBrandItemBinding extends ViewDataBinding {

    public final AppCompatImageView image;

    protected PaymentBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
