/*
 * Binding base for an offer list section: a RecyclerView of offers, title and subtitle text, and
 * an empty-state layout with its no-offers text. It also holds the HomeOfferModel that a subclass
 * binds through setOffer.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.data.models.HomeOfferModel;

public abstract class OfferListBindingBase extends androidx.databinding.ViewDataBinding {

    public final RecyclerView rvOffers;

    public final AppCompatTextView tvSubtitle;

    public final ConstraintLayout clEmptyState;

    public final AppCompatTextView tvNoOffers;

    public final AppCompatTextView tvTitle;

    /**
     * Null until setOffer stores a model; the base class never reads it.
     */
    protected HomeOfferModel offer;

    /**
     * The views arrive in a different order from the field declarations, but each is assigned by
     * name.
     */
    protected OfferListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvOffers, AppCompatTextView tvTitle,
            ConstraintLayout clEmptyState, AppCompatTextView tvNoOffers,
            AppCompatTextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOffers = rvOffers;
        this.tvSubtitle = tvSubtitle;
        this.clEmptyState = clEmptyState;
        this.tvNoOffers = tvNoOffers;
        this.tvTitle = tvTitle;
    }

    public abstract void setOffer(HomeOfferModel offer);
}
