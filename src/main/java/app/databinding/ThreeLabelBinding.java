/*
 * Exposes an icon and three text labels from one layout as final fields of a ViewDataBinding, with
 * no bindable variables or inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView icon;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;

    protected ThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView firstLabel
        , AppCompatTextView secondLabel
        , AppCompatTextView thirdLabel
    ) {
        // The base constructor runs first, then each view is assigned once; because the fields are
        // final, they cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
