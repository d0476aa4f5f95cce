/*
 * Base for a search filter row with clear and apply views and three bindable values, a filter
 * model and nullable selected and expanded flags, each with an abstract setter a subclass must
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.meili_search_search.SearchFilterSubModel;

public abstract class SearchFilterItemBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so any view type in the layout fits, and only View methods are
     * available without a cast.
     */
    @NonNull
    public final View clearButton;
    @NonNull
    public final View applyButton;
    @Bindable
    protected SearchFilterSubModel mFilter;
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected Boolean mExpanded;

    protected SearchFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View clearButton, View applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.applyButton = applyButton;
    }
    public abstract void setFilter(@Nullable SearchFilterSubModel filter);
    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setExpanded(@Nullable Boolean expanded);
}
