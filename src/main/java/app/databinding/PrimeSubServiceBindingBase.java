/*
 * Binding base for a sub-service detail layout: text views for its details, a circular provider
 * image, and a list between two dividers inside a content area. A subclass implements
 * setSubService to bind a PrimeSubServiceModel, which is kept in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleza.customers.data.models.PrimeSubServiceModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PrimeSubServiceBindingBase extends androidx.databinding.ViewDataBinding {

    public final View viewHeaderDivider;

    /**
     * CircleImageView from the hdodenhof library draws the provider image cropped to a circle.
     */
    public final CircleImageView ivProvider;

    public final RecyclerView rvList;

    public final LinearLayout llContent;

    public final View viewFooterDivider;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvAction;

    public final AppCompatTextView tvDuration;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvFooter;

    public final AppCompatTextView tvPrice;

    public final AppCompatTextView tvReviewCount;

    public final AppCompatTextView tvTitle;

    /**
     * Null until setSubService stores a model.
     */
    protected PrimeSubServiceModel subService;

    /**
     * Thirteen views, each assigned to the field of the same name; the concrete subclass must pass
     * them in this parameter order.
     */
    protected PrimeSubServiceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View viewHeaderDivider, AppCompatTextView tvSubtitle, AppCompatTextView tvAction,
            AppCompatTextView tvDuration, LinearLayout llContent, CircleImageView ivProvider,
            AppCompatTextView tvDescription, AppCompatTextView tvFooter,
            AppCompatTextView tvPrice, RecyclerView rvList, View viewFooterDivider,
            AppCompatTextView tvReviewCount, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHeaderDivider = viewHeaderDivider;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
        this.tvDuration = tvDuration;
        this.llContent = llContent;
        this.ivProvider = ivProvider;
        this.tvDescription = tvDescription;
        this.tvFooter = tvFooter;
        this.tvPrice = tvPrice;
        this.rvList = rvList;
        this.viewFooterDivider = viewFooterDivider;
        this.tvReviewCount = tvReviewCount;
        this.tvTitle = tvTitle;
    }

    public abstract void setSubService(PrimeSubServiceModel subService);
}
