/*
 * Abstract data-binding base that keeps final references to a layout's root, a toolbar binding and
 * nine text views, so that a concrete subclass can pass in the views it found and callers can read
 * them as public fields. It declares no variables, setters or binding logic of its own, so all
 * dirty tracking and rebinding come from ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ToolbarBindingBase toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView shippingText;
    public final AppCompatTextView deliveryText;
    public final AppCompatTextView grandTotalText;

    /**
     * Passes the binding component, root view and local-field count up to ViewDataBinding first,
     * then stores each view argument in the field of the same name. The fields are final, so these
     * assignments are the only place they are ever set.
     */
    protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, ToolbarBindingBase toolbar, AppCompatTextView titleText
            , AppCompatTextView subtitleText, AppCompatTextView amountText
            , AppCompatTextView discountText, AppCompatTextView totalText
            , AppCompatTextView taxText, AppCompatTextView shippingText
            , AppCompatTextView deliveryText, AppCompatTextView grandTotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.deliveryText = deliveryText;
        this.grandTotalText = grandTotalText;
    }

}
