/*
 * Gives typed access to fourteen views of a search results screen, among them an input, a
 * RecyclerView of results, a nested scroll view, a card and several text views, each stored once
 * in a final field by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final TextView emptyText;
    /**
     * NestedScrollView lets nested scrolling children such as a RecyclerView share scroll events
     * with it; which views sit inside it is set by the layout, not here.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final TextView resultCount;
    @NonNull
    public final ConstraintLayout filterContainer;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView hintText;

    /**
     * Fourteen view parameters with repeated types (four TextView, three ConstraintLayout, two
     * AppCompatImageView), so a swapped argument compiles but binds the wrong field.
     */
    protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, ConstraintLayout header, AppCompatImageView searchIcon, TextView emptyText, NestedScrollView scrollView, AppCompatButton applyButton, AppCompatEditText searchInput, TextView resultCount, ConstraintLayout filterContainer, RecyclerView resultList, CardView card, ConstraintLayout bottomBar, TextView totalText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.header = header;
        this.searchIcon = searchIcon;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.applyButton = applyButton;
        this.searchInput = searchInput;
        this.resultCount = resultCount;
        this.filterContainer = filterContainer;
        this.resultList = resultList;
        this.card = card;
        this.bottomBar = bottomBar;
        this.totalText = totalText;
        this.hintText = hintText;
    }
}
