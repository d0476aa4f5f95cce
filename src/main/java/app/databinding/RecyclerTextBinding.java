/*
 * Abstract binding that pairs a RecyclerView with a title TextView, each set once through the
 * constructor and held in a public final field; nothing here fills the list or the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleText;

    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
