/*
 * Wraps a single price text view and a boxed isVisible flag. The flag is set only through the
 * abstract setIsVisible.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductPriceBinding extends ViewDataBinding {
    public final AppCompatTextView priceText;
    /**
     * A boxed Boolean, so it is null until setIsVisible runs in a subclass.
     */
    protected Boolean isVisible;

    protected ProductPriceBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.priceText = appCompatTextView;
    }

    public abstract void setIsVisible(Boolean isVisible);
}
