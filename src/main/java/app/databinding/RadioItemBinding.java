/*
 * Abstract binding for a selectable row with an icon, a radio button, a generic option view and a
 * title, plus a Boolean selected variable. The views are fixed in the constructor, and setSelected
 * is left to a subclass that stores the value in mSelected.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final AppCompatRadioButton radioButton;
    public final View optionView;
    public final AppCompatTextView titleText;
    /**
     * Boxed, so it is null until setSelected is called, which is distinct from false.
     */
    protected Boolean mSelected;

    protected RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconImage, AppCompatRadioButton radioButton, View optionView
            , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.radioButton = radioButton;
        this.optionView = optionView;
        this.titleText = titleText;
    }

    public abstract void setSelected(Boolean Selected);
}
