/*
 * Exposes a title, subtitle, thumbnail, badge image and the containing ConstraintLayout of one
 * layout. Each reference is final and assigned once through the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class TitledPriceBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatImageView thumbnailView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView badgeView;

    /**
     * Two text views and two image views share types, so the argument order is what tells title
     * from subtitle and thumbnail from badge.
     */
    protected TitledPriceBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatImageView thumbnailView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.appcompat.widget.AppCompatImageView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.contentLayout = contentLayout;
        this.badgeView = badgeView;
    }
}
