/*
 * Gives typed access to a searchable list layout: two RecyclerViews, a search field, header,
 * footer and empty texts, an icon, a divider view, a ConstraintLayout and a LinearLayout of
 * actions. Besides the final fields, three getters return the divider, header and footer views
 * under other names. Code written against either set of names therefore reaches the same view
 * objects.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.TextView emptyText;

    /**
     * A subclass passes the ten views in this order. The two RecyclerViews and several TextViews
     * share types, so a misordered call would still compile.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.appcompat.widget.AppCompatEditText searchInput
        , androidx.recyclerview.widget.RecyclerView secondaryList
        , android.widget.TextView headerText
        , android.widget.TextView footerText
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.view.View divider
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.LinearLayout actionLayout
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.searchInput = searchInput;
        this.secondaryList = secondaryList;
        this.headerText = headerText;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.container = container;
        this.actionLayout = actionLayout;
        this.emptyText = emptyText;
    }

    /** The blog screen's names for its views (ids loading, headerText1, headerText2). */
    @NonNull public android.view.View getLoading() { return divider; }
    /**
     * Returns the headerText field itself, so changes made through either name show on the same
     * view.
     */
    @NonNull public android.widget.TextView getHeaderText1() { return headerText; }
    @NonNull public android.widget.TextView getHeaderText2() { return footerText; }
}
