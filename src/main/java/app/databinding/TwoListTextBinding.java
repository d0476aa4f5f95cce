/*
 * Holds a RecyclerView, a title and a subtitle as final fields, set once by a subclass
 * constructor. No variables are bound, so the list's adapter and the texts are set by whoever
 * holds this binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListTextBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    protected TwoListTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
