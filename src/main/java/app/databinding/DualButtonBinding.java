/*
 * Gives typed access to two Material buttons, a leading and a trailing icon, and a title and a
 * subtitle text from one inflated layout. The constructor stores each view once in a final field,
 * so callers reach them directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Two pairs share a type, so swapping primary and secondary or title and subtitle here would
     * still compile but bind the wrong views.
     */
    protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
