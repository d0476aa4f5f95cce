/*
 * Exposes four text views from one layout, each set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Typed as the platform TextView, unlike the three AppCompatTextView fields, so
     * AppCompat-specific methods on it need a cast.
     */
    @NonNull
    public final TextView detailText;
    @NonNull
    public final AppCompatTextView actionText;

    protected FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, TextView detailText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
    }
}
