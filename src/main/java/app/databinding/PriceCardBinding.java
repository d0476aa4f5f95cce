/*
 * Holds a price card's root layout and four text views for title, price, old price and an action,
 * each stored once by the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PriceCardBinding extends ViewDataBinding {

    /**
     * A separate reference from the _root view given to super, which getRoot returns; nothing here
     * requires the two to be the same view.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView oldPriceText;
    @NonNull
    public final AppCompatTextView actionText;

    protected PriceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView oldPriceText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.actionText = actionText;
    }
}
