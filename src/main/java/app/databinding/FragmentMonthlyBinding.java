/*
 * Gives callers direct, typed references to the views of a monthly-offer layout, so the views can
 * be reached without lookups. The constructor receives each view already resolved and cast, and
 * passes the root, binding component and tracked-field count on to ViewDataBinding. No bindable
 * variables are declared, so the views are filled in by outside code rather than by a binding
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class FragmentMonthlyBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final ConstraintLayout contentLayout;
    public final View dividerTop;
    public final View dividerBottom;
    /**
     * Unlike the other fields, this holds a nested binding rather than a single view, so the views
     * inside that part of the layout are reached through it.
     */
    public final CardListBinding quantity;
    public final AppCompatImageView image;
    public final RecyclerView itemsRecycler;
    public final CenteredTitleToolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView footerText;

    protected FragmentMonthlyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button,
                                  ConstraintLayout contentLayout, View dividerTop, View dividerBottom,
                                  CardListBinding quantity, AppCompatImageView image,
                                  RecyclerView itemsRecycler, CenteredTitleToolbar toolbar,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText,
                                  AppCompatTextView priceText, AppCompatTextView oldPriceText,
                                  AppCompatTextView footerText) {
        // The superclass is set up first; it records the root view and the number of tracked local
        // fields that the rebind machinery relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.quantity = quantity;
        this.image = image;
        this.itemsRecycler = itemsRecycler;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.footerText = footerText;
    }

}
