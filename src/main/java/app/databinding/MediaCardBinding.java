/*
 * Gives typed access to the views of a card layout: title, subtitle, description, date and action
 * texts, two divider views, an inner ConstraintLayout and a MediaView. The abstract class only
 * stores these references. A subclass locates the nine views and passes them to the protected
 * constructor in the declared order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MediaCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.dorleza.customers.ui.views.custom.MediaView mediaView;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    /**
     * The parameter order must match the order in which the subclass passes its views. Several
     * parameters share a type, so a swap would still compile.
     */
    protected MediaCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.view.View topDivider
        , android.view.View bottomDivider
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.dorleza.customers.ui.views.custom.MediaView mediaView
        , android.widget.TextView descriptionText
        , android.widget.TextView dateText
        , androidx.appcompat.widget.AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        this.mediaView = mediaView;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.actionText = actionText;
    }
}
