/*
 * Abstract binding for a two-view layout of an icon and a label, which stores both in final fields
 * after handing the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding2 extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    protected IconLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
