/*
 * Holds an icon view and a label view, and declares a nullable String that a concrete subclass
 * binds through setText. The views are stored after ViewDataBinding is initialised with the
 * binding component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StringTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelView;

    protected StringTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView iconView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    /**
     * Null until assigned, so subclasses must accept a null text.
     */
    protected String mText;

    public abstract void setText(@Nullable String Text);

}
