/*
 * Binds a package detail screen: a title, two RecyclerViews (items and extras), a selection
 * checkbox, price, old price and discount texts, description and notes, an add button, and the
 * scroll and layout containers. It declares a PackageModel variable with an abstract setter, so
 * the subclass owns the logic that turns the model into view content. The thirteen view fields are
 * final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleza.customers.data.models.PackageModel;

public abstract class PackageDetailBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final androidx.appcompat.widget.AppCompatCheckBox selectCheckBox;
    public final LinearLayout bottomLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final TextView priceView;
    public final TextView oldPriceView;
    public final TextView discountView;
    public final ConstraintLayout infoLayout;
    public final TextView descriptionView;
    public final TextView notesView;
    public final androidx.appcompat.widget.AppCompatButton addButton;
    public final androidx.recyclerview.widget.RecyclerView extrasList;

    /**
     * Starts as null and holds the model passed to the setter.
     */
    protected PackageModel packageModel;

    /**
     * Thirteen views must be passed in the declared order; several share the TextView type, so a
     * misordered call compiles yet points fields at the wrong views.
     */
    protected PackageDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, androidx.recyclerview.widget.RecyclerView itemsList, androidx.appcompat.widget.AppCompatCheckBox selectCheckBox, LinearLayout bottomLayout, androidx.core.widget.NestedScrollView scrollView, TextView priceView, TextView oldPriceView, TextView discountView, ConstraintLayout infoLayout, TextView descriptionView, TextView notesView, androidx.appcompat.widget.AppCompatButton addButton, androidx.recyclerview.widget.RecyclerView extrasList) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.itemsList = itemsList;
        this.selectCheckBox = selectCheckBox;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.discountView = discountView;
        this.infoLayout = infoLayout;
        this.descriptionView = descriptionView;
        this.notesView = notesView;
        this.addButton = addButton;
        this.extrasList = extrasList;
    }
    /**
     * Abstract: the subclass decides which of the price, discount and text views react to the
     * model.
     */
    public abstract void setPackageModel(PackageModel packageModel);
}
