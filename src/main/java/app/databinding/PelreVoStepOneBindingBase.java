/*
 * Binding base for the first step screen of a flow. It holds the item list, header and footer
 * dividers, a title area, an action button, an order total row and an empty-list text view, and
 * keeps the PelreVoStepOneFragment passed to setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.ui.features.waffar_plus.fragments.PelreVoStepOneFragment;

public abstract class PelreVoStepOneBindingBase extends androidx.databinding.ViewDataBinding {

    public final RecyclerView itemsRecyclerView;

    public final View vHeaderDivider;

    public final LinearLayout llContent;

    public final View vFooterDivider;

    public final TextView tvSubtitle;

    public final ConstraintLayout clTitle;

    public final AppCompatButton actionButton;

    public final TextView yourItemsHeader;

    public final LinearLayout llOrderTotal;

    public final AppCompatTextView emptyOrdersListView;

    /**
     * Null until setFragment stores it; the base class only keeps it for the subclass.
     */
    protected PelreVoStepOneFragment fragment;

    /**
     * Several parameters fill fields with other names: rvCartItems is stored as itemsRecyclerView
     * and btAction as actionButton.
     */
    protected PelreVoStepOneBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llContent, View vFooterDivider, View vHeaderDivider,
            AppCompatTextView title, TextView tvSubtitle, RecyclerView rvCartItems,
            AppCompatButton btAction, ConstraintLayout clTitle,
            LinearLayout llOrderTotal, TextView orderTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.vFooterDivider = vFooterDivider;
        this.vHeaderDivider = vHeaderDivider;
        this.emptyOrdersListView = title;
        this.tvSubtitle = tvSubtitle;
        this.itemsRecyclerView = rvCartItems;
        this.actionButton = btAction;
        this.clTitle = clTitle;
        this.llOrderTotal = llOrderTotal;
        this.yourItemsHeader = orderTotal;
    }

    public abstract void setFragment(PelreVoStepOneFragment fragment);
}
