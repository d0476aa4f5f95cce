/*
 * Abstract binding for a button layout made of a button, an overlay view, an icon, a close icon, a
 * progress bar, title and subtitle texts, and a frame container. All eight references are set once
 * in the constructor after the ViewDataBinding base is built, and no data variable is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingButtonBinding extends ViewDataBinding {
    public final AppCompatButton button;
    /**
     * This field is typed as a plain View, so only View methods such as setVisibility or setAlpha
     * are available on it without a cast.
     */
    public final View overlay;
    public final AppCompatImageView icon;
    public final AppCompatImageView closeIcon;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final FrameLayout container;

    protected LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatButton button, View overlay, AppCompatImageView icon,
                                   AppCompatImageView closeIcon, ProgressBar progressBar,
                                   AppCompatTextView titleText, AppCompatTextView subtitleText,
                                   FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.overlay = overlay;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }

}
