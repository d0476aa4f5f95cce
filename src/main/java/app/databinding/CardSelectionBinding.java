/*
 * Exposes the icon, radio button and two text views of a card-selection row, and declares two
 * bound values: a CardData card and a selected flag. Subclasses implement both setters and decide
 * how the values reach the views. Only the card has a getter here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.insurance.CardData;

public abstract class CardSelectionBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final AppCompatRadioButton radioButton;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    /**
     * Backing field that getCard returns. It stays null until a subclass assigns it.
     */
    protected CardData mCard;

    /**
     * A boxed Boolean, so null is possible besides true and false. No getter is declared for it.
     */
    protected Boolean mSelected;

    protected CardSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatRadioButton radioButton
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setCard(CardData card);

    public CardData getCard() {
        return mCard;
    }

    public abstract void setSelected(Boolean selected);

}
