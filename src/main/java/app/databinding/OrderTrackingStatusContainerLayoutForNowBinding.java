/*
 * Abstract data-binding holder for a status row. It keeps typed references to four image views,
 * four plain views and four text views, plus five nullable Boolean flags. A concrete subclass
 * passes in the views it has already located and implements the five setters that supply the
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderTrackingStatusContainerLayoutForNowBinding extends ViewDataBinding {

    /**
     * The five flags are boxed Booleans, so each can be null as well as true or false, and code
     * reading them must treat null separately from false.
     */
    protected Boolean mShowBadge;

    protected Boolean mShowIcon;

    protected Boolean mShowDivider;

    protected Boolean mShowArrow;

    protected Boolean mShowCheck;
    public final AppCompatImageView imageStart;
    public final AppCompatImageView imageEnd;
    public final AppCompatImageView imageTop;
    public final AppCompatImageView imageBottom;
    public final View headerView;
    public final View footerView;
    public final View separatorView;
    public final View overlayView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;

    /**
     * Each view is stored exactly as passed, with no null check, so the caller must hand over
     * views already found under the root.
     */
    protected OrderTrackingStatusContainerLayoutForNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView imageStart, AppCompatImageView imageEnd,
                                     AppCompatImageView imageTop, AppCompatImageView imageBottom, View headerView, View footerView, View separatorView,
                                     View overlayView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
                                     AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.headerView = headerView;
        this.footerView = footerView;
        this.separatorView = separatorView;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    /**
     * Abstract, so this class never stores a flag itself; only a subclass can fill mShowBadge and
     * the other four fields.
     */
    public abstract void setShowBadge(Boolean showBadge);

    public abstract void setShowIcon(Boolean showIcon);

    public abstract void setShowDivider(Boolean showDivider);

    public abstract void setShowArrow(Boolean showArrow);

    public abstract void setShowCheck(Boolean showCheck);
}
