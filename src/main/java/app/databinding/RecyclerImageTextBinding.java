/*
 * Abstract base exposing a layout's list, image, title and subtitle views as final fields, set
 * once in the constructor. It declares no variables, so subclasses only locate these views, and
 * callers fill the list or text themselves through the references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageTextBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * Each view argument is stored as given, in the order the parameters list them.
     */
    protected RecyclerImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, AppCompatImageView imageView, AppCompatTextView titleView
        , AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
