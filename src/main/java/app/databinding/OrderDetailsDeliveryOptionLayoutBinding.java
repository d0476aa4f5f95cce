/*
 * Holds an icon plus a title and a subtitle text for a delivery option layout, resolved by a
 * concrete subclass. It declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailsDeliveryOptionLayoutBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The two text views are stored in argument order, so the caller decides which is the title
     * and which the subtitle.
     */
    protected OrderDetailsDeliveryOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
