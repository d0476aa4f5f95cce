/*
 * Keeps typed references to the views of a category list screen: a RecyclerView of categories, a
 * guideline, the root layout, an icon and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryListBinding extends ViewDataBinding {
    public final RecyclerView categoriesRecyclerView;
    public final Guideline guideline;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Each argument is stored by position, not by name. i_gst becomes iconImage, locationText
     * becomes titleText and categoryName becomes subtitleText. Callers must therefore pass views
     * in exactly this order.
     */
    protected CategoryListBinding(Object obj, View view, int i, RecyclerView categoriesRecyclerView, Guideline guideline, ConstraintLayout rootLayout, AppCompatImageView i_gst, TextView locationText, AppCompatTextView categoryName) {
        super(obj, view, i);
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.iconImage = i_gst;
        this.titleText = locationText;
        this.subtitleText = categoryName;
    }
}
