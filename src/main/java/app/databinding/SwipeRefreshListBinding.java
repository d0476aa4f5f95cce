/*
 * Keeps typed references to a list screen that wraps its RecyclerView in a SwipeRefreshLayout. The
 * screen also has a content layout, an empty-state layout with an icon, a divider and a text, and
 * a separate loading view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final AppCompatImageView emptyIcon;
    public final View divider;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    /**
     * Typed as a plain View, so any kind of progress widget can fill it.
     */
    public final View loading;
    /**
     * The layout argument becomes contentLayout and empty_layout becomes emptyLayout. Passing the
     * two ConstraintLayouts in the other order would compile but would swap them.
     */
    protected SwipeRefreshListBinding(Object obj, View view, int i, ConstraintLayout layout, ConstraintLayout empty_layout, AppCompatImageView emptyIcon, View divider, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyText, View loading) {
        super(obj, view, i);
        this.contentLayout = layout;
        this.emptyLayout = empty_layout;
        this.emptyIcon = emptyIcon;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.loading = loading;
    }
}
