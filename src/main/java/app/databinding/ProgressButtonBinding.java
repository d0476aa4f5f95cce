/*
 * Keeps final references to the views of a layout holding an AppCompatButton and a ProgressBar,
 * plus a divider, two image views, a title, a subtitle and a frame container. No bound variables
 * or binding logic are declared. A subclass constructor supplies every view once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final AppCompatButton button;

    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    public final View divider;

    public final AppCompatImageView icon;

    public final AppCompatImageView image;

    public final ProgressBar progressBar;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final FrameLayout container;

    /**
     * Each argument is stored unchecked in the field of the same name. The order of parameters
     * here fixes the order subclasses must pass them in.
     */
    protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , View divider
        , AppCompatImageView icon
        , AppCompatImageView image
        , ProgressBar progressBar
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.divider = divider;
        this.icon = icon;
        this.image = image;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }

}
