/*
 * Holds direct references to the four views of a saved-card layout (a container, an icon, a list
 * and a toolbar), so callers reach them without view lookups; a concrete subclass finds the views
 * and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ActivitySavedCardBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatImageView icon;

    public final RecyclerView list;

    public final CenteredTitleToolbar toolbar;

    protected ActivitySavedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , AppCompatImageView icon
        , RecyclerView list
        , CenteredTitleToolbar toolbar
        ) {
        // The base binding is tied to its root view before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.toolbar = toolbar;
    }

}
