/*
 * Abstract binding base exposing one RecyclerView from its layout; the subclass supplies the
 * binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RemovedItemsPelreVoBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;

    protected RemovedItemsPelreVoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
