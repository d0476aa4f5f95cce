/*
 * Keeps typed references to a reviews list: a content layout holding a RecyclerView, and an
 * empty-state layout with an icon, a divider and a text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReviewsListBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final AppCompatImageView emptyIcon;
    public final View divider;
    public final RecyclerView reviewsRecyclerView;
    public final TextView emptyText;
    /**
     * The productsRecyclerView argument is stored as reviewsRecyclerView. Every other argument
     * keeps its name.
     */
    protected ReviewsListBinding(Object obj, View view, int i, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, AppCompatImageView emptyIcon, View divider, RecyclerView productsRecyclerView, TextView emptyText) {
        super(obj, view, i);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.emptyIcon = emptyIcon;
        this.divider = divider;
        this.reviewsRecyclerView = productsRecyclerView;
        this.emptyText = emptyText;
    }
}
