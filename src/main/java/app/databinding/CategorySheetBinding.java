/*
 * Gives typed access to a category sheet's list, root layout, title and icon, and inflates that
 * sheet from R.layout.layout_change_category_sheet. The one-argument inflate delegates to the
 * two-argument form with a null component, which hands the work to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public abstract class CategorySheetBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ConstraintLayout root;

    public final TextView title;

    public final AppCompatImageView icon;

    protected CategorySheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ConstraintLayout root
        , TextView title
        , AppCompatImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.root = root;
        this.title = title;
        this.icon = icon;
    }

    public static CategorySheetBinding inflate(LayoutInflater inflater) {
        // The returned default component is discarded, and null is passed below instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static CategorySheetBinding inflate(LayoutInflater inflater, Object cmp) {
        // Inflates with no parent and attachToParent false, so the caller must add the binding's
        // root to a view hierarchy. The cast throws ClassCastException if the layout resolves to
        // another binding class.
        return (CategorySheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_change_category_sheet, null, false, cmp);
    }

}
