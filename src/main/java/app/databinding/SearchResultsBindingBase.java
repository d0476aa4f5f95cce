/*
 * Holds the views of a search screen. These are a search field with a clear icon, a
 * swipe-to-refresh container around a results list, a divider, and an empty layout with its text.
 * The two extra getters give another screen's names for two of these fields and return the same
 * objects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchResultsBindingBase extends ViewDataBinding {

    public final AppCompatEditText etSearch;

    public final AppCompatImageView ivClear;

    public final RecyclerView resultsList;

    public final ConstraintLayout contentLayout;

    public final LinearLayout emptyLayout;

    public final View dividerView;

    /**
     * SwipeRefreshLayout reports pull-to-refresh gestures; whoever owns this binding turns its
     * refreshing indicator on and off.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final TextView emptyText;

    /**
     * Stores the eight views by name, with no null checks.
     */
    protected SearchResultsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText etSearch, RecyclerView resultsList,
            AppCompatImageView ivClear, View dividerView,
            ConstraintLayout contentLayout, SwipeRefreshLayout refreshLayout,
            LinearLayout emptyLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.resultsList = resultsList;
        this.ivClear = ivClear;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    /** The blog category screen's names for its views (ids loading, blogFilterSearchEditText). */
    public View getLoading() { return dividerView; }
    public AppCompatEditText getSearchInput() { return etSearch; }
}
