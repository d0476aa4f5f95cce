/*
 * Holds the views of a search filter row: a root view, a container, a circular avatar image and a
 * title. It also declares two nullable variables, a SearchFilterMainModel and an enabled flag,
 * which a concrete subclass binds through their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorleza.customers.data.models.meili_search_search.SearchFilterMainModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SearchFilterBinding extends ViewDataBinding {

    public final View rootView;

    @NonNull
    public final LinearLayout container;

    public final CircleImageView avatarView;

    public final TextView titleView;

    protected SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View rootView, LinearLayout container, CircleImageView avatarView,
                                  TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.container = container;
        this.avatarView = avatarView;
        this.titleView = titleView;
    }

    /**
     * Null until assigned.
     */
    protected SearchFilterMainModel mFilter;

    public abstract void setFilter(@Nullable SearchFilterMainModel Filter);
    /**
     * Kept apart from mFilter with its own setter, so the enabled state can change without
     * replacing the filter model.
     */
    protected Boolean mEnabled;

    public abstract void setEnabledState(@Nullable Boolean Enabled);

}
