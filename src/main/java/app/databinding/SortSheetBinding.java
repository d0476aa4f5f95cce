/*
 * Binds a sort sheet with a title, an icon and three radio buttons, driven by a single selected
 * flag set through an abstract setter. Callers create it through inflate, which loads
 * layout_sort_sheet without a parent. Whoever shows the sheet must therefore attach the returned
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

public abstract class SortSheetBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout root;
    public final TextView title;
    public final AppCompatImageView icon;
    public final AppCompatRadioButton radioFirst;
    public final AppCompatRadioButton radioSecond;
    public final AppCompatRadioButton radioThird;
    // variables
    protected Boolean mSelected;

    protected SortSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , TextView title
        , AppCompatImageView icon
        , AppCompatRadioButton radioFirst
        , AppCompatRadioButton radioSecond
        , AppCompatRadioButton radioThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
    }
    public abstract void setSelected(Boolean selected);

    public static SortSheetBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static SortSheetBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot set to false, the root's own layout parameters are
        // not resolved against any container at inflate time.
        return (SortSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sort_sheet, null, false, component);
    }
}
