/*
 * Binds a refreshable list screen with a top bar (back icon, header text, divider), a content
 * area, a RecyclerView inside a SwipeRefreshLayout and an empty-state text. Each of the eight
 * views is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ListRefreshBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout topLayout;
    public final ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView backIconView;
    public final android.view.View dividerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * SwipeRefreshLayout shows its refresh indicator until setRefreshing(false) is called on it.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final TextView emptyTextView;
    public final androidx.appcompat.widget.AppCompatTextView headerTextView;

    /**
     * Parameters are grouped by type order, not by screen position; two ConstraintLayouts come
     * first, so their order decides which one is topLayout.
     */
    protected ListRefreshBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout topLayout, ConstraintLayout contentLayout, androidx.appcompat.widget.AppCompatImageView backIconView, android.view.View dividerView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, TextView emptyTextView, androidx.appcompat.widget.AppCompatTextView headerTextView) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.backIconView = backIconView;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyTextView = emptyTextView;
        this.headerTextView = headerTextView;
    }
}
