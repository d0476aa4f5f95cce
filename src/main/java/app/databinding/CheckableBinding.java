/*
 * Abstract base for a layout binding that exposes four views as final fields: two nested bindings
 * for included layouts, an icon and a label. It also holds checked and visible values for
 * subclasses to bind. Subclasses implement setChecked, and getChecked returns the last stored
 * value, which is null until one is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableBinding extends ViewDataBinding {


    public final CurrentAndMinValueLayoutBinding contentLayout;
    public final AppCompatImageView iconView;
    public final FrameOverlayBinding actionLayout;
    public final AppCompatTextView labelView;
    // variables
    protected Boolean mChecked;
    protected Boolean mVisible;
    protected CheckableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CurrentAndMinValueLayoutBinding contentLayout, AppCompatImageView iconView, FrameOverlayBinding actionLayout, AppCompatTextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.labelView = labelView;
    }
    public abstract void setChecked(Boolean Checked) ;
    public  Boolean getChecked() {
        return mChecked;
    }
}
