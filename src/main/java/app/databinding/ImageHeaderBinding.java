package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * header and priceRow are nested bindings, not views; their inner views are reached through their
 * own fields.
 */
public abstract class ImageHeaderBinding extends ViewDataBinding {
    public final OrderDetailsBinding7 header;
    public final ContainerBinding2 priceRow;
    public final AppCompatTextView priceText;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
     * from it.
     */
    protected ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 OrderDetailsBinding7 header, ContainerBinding2 priceRow, AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.priceRow = priceRow;
        this.priceText = priceText;
    }

}
