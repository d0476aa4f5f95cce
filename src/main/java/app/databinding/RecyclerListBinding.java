/*
 * Abstract binding that wraps a single RecyclerView, stored once in the public final list field;
 * this class sets no adapter or layout manager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView list;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

}
