/*
 * Binds a day text, a date text and an image to a TakeOnDateModel through an abstract setModel,
 * and getModel reads the model back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.remainder.TakeOnDateModel;

public abstract class TakeOnDateBinding extends ViewDataBinding {

    // views
    public final TextView dayText;
    public final TextView dateText;
    public final ImageView image;
    // variables
    protected TakeOnDateModel mModel;

    protected TakeOnDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dayText
        , TextView dateText
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayText = dayText;
        this.dateText = dateText;
        this.image = image;
    }
    /**
     * Reads mModel directly; this class never assigns it, so the return value depends on the
     * subclass's setModel.
     */
    public TakeOnDateModel getModel() {
        return mModel;
    }

    public abstract void setModel(TakeOnDateModel model);
}
