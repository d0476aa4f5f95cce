/*
 * Abstract data binding that exposes a screen's app bar, divider, header, two RecyclerViews,
 * empty-state text and a nested ButtonListBinding as final fields. The constructor sets them once,
 * and a concrete subclass supplies the views and the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentPrimeSubServicesBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final View divider;
    /**
     * Holds a nested binding object, not a view.
     */
    public final ButtonListBinding buttonList;
    public final LinearLayout headerLayout;
    public final RecyclerView productsRecyclerView;
    public final RecyclerView relatedRecyclerView;
    public final TextView emptyStateText;
    /**
     * obj, view and i go to ViewDataBinding as the binding component, the root view and the count
     * of locally observed fields.
     */
    protected FragmentPrimeSubServicesBinding(Object obj, View view, int i, AppBarLayout appBarLayout, View divider, ButtonListBinding buttonList, LinearLayout headerLayout, RecyclerView productsRecyclerView, RecyclerView relatedRecyclerView, TextView emptyStateText) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout;
        this.divider = divider;
        this.buttonList = buttonList;
        this.headerLayout = headerLayout;
        this.productsRecyclerView = productsRecyclerView;
        this.relatedRecyclerView = relatedRecyclerView;
        this.emptyStateText = emptyStateText;
    }
}
