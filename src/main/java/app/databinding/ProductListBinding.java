/*
 * Holds a RecyclerView, ConstraintLayout helpers and six text views of a product list layout, each
 * assigned once in the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a product list screen. header is a nested SavedWithSelteTorLayoutBinding for an included layout,
 * while divider and footer are plain Views.
 */
public abstract class ProductListBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    /**
     * A positioning guide that draws nothing.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * A ConstraintLayout Group applies visibility changes to every view it references, so hiding
     * it hides those views together.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SavedWithSelteTorLayoutBinding header;
    @NonNull
    public final View footer;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView oldPriceText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView badgeText;

    /**
     * Twelve view parameters follow the three base ones, six of them AppCompatTextView in a row;
     * the order here decides which text view each field holds, and a swap still compiles.
     */
    protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, Guideline guideline, Group group, RecyclerView recycler, SavedWithSelteTorLayoutBinding header, View footer, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView oldPriceText, AppCompatTextView discountText, AppCompatTextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.guideline = guideline;
        this.group = group;
        this.recycler = recycler;
        this.header = header;
        this.footer = footer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.badgeText = badgeText;
    }
}
