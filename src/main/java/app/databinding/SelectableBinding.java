/*
 * Abstract binding for a selectable row. It exposes title and subtitle text, a
 * MaterialRadioButton, a divider, a logo ImageView and a container layout. It also holds a
 * nullable Boolean selected variable, set through the abstract setSelected; applying that value to
 * views is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class SelectableBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView logo;
    /**
     * Protected so a subclass can read and write it. Null is allowed and is the value before any
     * setter call.
     */
    protected Boolean selected;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The container parameter comes fifth, after logo, and subtitleText last. Callers must follow
     * this order, because the two text views share a type and could be swapped without error.
     */
    protected SelectableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText
            , MaterialRadioButton radioButton
            , View divider
            , ImageView logo
            , ConstraintLayout container
            , AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.radioButton = radioButton;
        this.divider = divider;
        this.logo = logo;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    public abstract void setSelected(@Nullable Boolean Selected);
}
