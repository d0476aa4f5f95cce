/*
 * Holds an icon and a label text for a delivered-order layout and declares no variables. A
 * concrete subclass resolves both views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NowOrderTrackingDeliveredLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView labelText;

    protected NowOrderTrackingDeliveredLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.labelText = labelText;
    }

}
