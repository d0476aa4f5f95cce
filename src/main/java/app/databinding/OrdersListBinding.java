/*
 * Keeps typed references to an orders list: its RecyclerView, plus an empty-state layout with an
 * icon, a text and a divider view. The two getters give a second screen its own names for the
 * divider and the empty layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrdersListBinding extends ViewDataBinding {
    public final RecyclerView ordersRecyclerView;
    public final AppCompatImageView emptyIcon;
    public final View divider;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyText;

    /**
     * The layout argument is stored as emptyLayout. The others keep their names.
     */
    protected OrdersListBinding(Object obj, View view, int i, RecyclerView ordersRecyclerView, AppCompatImageView emptyIcon, View divider, ConstraintLayout layout, TextView emptyText) {
        super(obj, view, i);
        this.ordersRecyclerView = ordersRecyclerView;
        this.emptyIcon = emptyIcon;
        this.divider = divider;
        this.emptyLayout = layout;
        this.emptyText = emptyText;
    }

    /** The saved-posts screen's names for its views. */
    public View getLoading() { return divider; }
    /**
     * Returns the same object as emptyLayout, so showing or hiding it through either name affects
     * one view.
     */
    public ConstraintLayout getNoDataLayout() { return emptyLayout; }
}
