/*
 * Gathers the views of a list screen with loading and error states: a RecyclerView, a ProgressBar,
 * an empty-state text, a retry button, and left and right icons. No model is bound, so whoever
 * owns the binding shows or hides these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView emptyText;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatButton retryButton;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * Six views are stored by name; the superclass keeps the root and the binding component.
     */
    protected ProgressRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton retryButton, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, ProgressBar progressBar,
            RecyclerView recyclerView, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
