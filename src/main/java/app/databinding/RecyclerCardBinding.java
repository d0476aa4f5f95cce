/*
 * Abstract binding for a card with a ConstraintLayout, a RecyclerView list, a title TextView and
 * an image. A subclass constructor supplies each view once and the public final fields expose
 * them; this class sets no adapter on itemsList.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView itemsList;
    public final TextView titleView;
    public final AppCompatImageView imageView;

    protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, RecyclerView itemsList, TextView titleView
            , AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
        this.titleView = titleView;
        this.imageView = imageView;
    }

}
