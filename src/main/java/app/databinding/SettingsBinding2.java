/*
 * Abstract binding for a settings-style layout with a constraint root, a linear items layout, an
 * icon image, a SwitchCompat toggle and nine AppCompat texts: title, subtitle, value, hint, four
 * numbered labels and a footer. The constructor calls ViewDataBinding first, then stores each
 * reference once. The fields cannot be reassigned later, though the views themselves stay mutable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding2 extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayout itemsLayout;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    /**
     * The binding only holds the switch; reading its checked state or listening for changes goes
     * through SwitchCompat's own isChecked and setOnCheckedChangeListener on this reference.
     */
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView footerText;

    /**
     * Nine of the thirteen view parameters are AppCompatTextView, so mixing up their order still
     * compiles but stores each text view under the wrong field.
     */
    protected SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView titleText, AppCompatTextView subtitleText,
                               LinearLayout itemsLayout, AppCompatTextView valueText,
                               AppCompatTextView hintText, ConstraintLayout rootLayout,
                               ImageView iconImage, AppCompatTextView labelOne,
                               AppCompatTextView labelTwo, AppCompatTextView labelThree,
                               AppCompatTextView labelFour, SwitchCompat toggleSwitch,
                               AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemsLayout = itemsLayout;
        this.valueText = valueText;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.toggleSwitch = toggleSwitch;
        this.footerText = footerText;
    }

}
