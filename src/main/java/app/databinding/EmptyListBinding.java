/*
 * Holds a RecyclerView and a separate view named for its empty state, both set once by the
 * protected constructor and exposed as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView list;

    protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.list = list;
    }
}
