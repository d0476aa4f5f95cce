/*
 * Gives typed, final access to six views of a card layout: a root ConstraintLayout, an image, a
 * title, a RecyclerView, a CardView and a subtitle. The values come in through the constructor, so
 * a subclass decides which inflated views they are.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardListBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    /**
     * Hands the shared binding arguments to ViewDataBinding first, then assigns each view field
     * once.
     */
    protected CardListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView imageView, TextView titleView, androidx.recyclerview.widget.RecyclerView itemsList, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.itemsList = itemsList;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
    }
}
