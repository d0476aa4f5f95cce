/*
 * Base binding that exposes a single RecyclerView from its layout as a final field, set once by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ListBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , final androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
