/*
 * Abstract binding whose fields are an OrderPrescriptionLayoutBinding, an
 * OrderWasfatyLayoutBinding and one price text view. The constructor stores each once, so callers
 * reach those two objects through header and priceRow.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {
    public final OrderPrescriptionLayoutBinding header;
    public final OrderWasfatyLayoutBinding priceRow;
    public final AppCompatTextView priceText;

    protected ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 OrderPrescriptionLayoutBinding header, OrderWasfatyLayoutBinding priceRow, AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.priceRow = priceRow;
        this.priceText = priceText;
    }

}
