/*
 * Abstract binding base for a layout with an image, a title and a subtitle text view, a divider
 * view and a RecyclerListBinding. Every member is assigned once from the subclass's constructor
 * arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectSavedInsuranceCardLayoutBinding extends ViewDataBinding {


    public final AppCompatImageView imageView;
    /**
     * Typed as RecyclerListBinding rather than as a view type, unlike the other four fields.
     */
    public final RecyclerListBinding contentLayout;
    public final View dividerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    protected SelectSavedInsuranceCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, RecyclerListBinding contentLayout, View dividerView, AppCompatTextView titleView
        , AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
