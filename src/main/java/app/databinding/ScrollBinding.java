/*
 * Holds final references to the views of a scrolling layout: a title, several text views, an
 * action button, two images and the ScrollView itself, all set once by the constructor. The
 * constructor takes its views in an order different from the field declarations, so subclasses
 * must match parameter positions, not field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ScrollBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final ImageView badgeImage;
    public final androidx.appcompat.widget.AppCompatTextView closeText;
    public final ImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView extraText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.ScrollView scrollView;

    /**
     * Five parameters share the AppCompatTextView type, and the two ImageView parameters share a
     * type as well, so passing either group in the wrong order still compiles and silently swaps
     * those fields.
     */
    protected ScrollBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , final android.widget.TextView titleText
            , final ImageView badgeImage
            , final androidx.appcompat.widget.AppCompatTextView actionText
            , final android.widget.ScrollView scrollView
            , final androidx.appcompat.widget.AppCompatTextView closeText
            , final androidx.appcompat.widget.AppCompatTextView extraText
            , final androidx.appcompat.widget.AppCompatButton actionButton
            , final androidx.appcompat.widget.AppCompatTextView footerText
            , final ImageView iconImage
            , final androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.closeText = closeText;
        this.iconImage = iconImage;
        this.extraText = extraText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.scrollView = scrollView;
    }

}
