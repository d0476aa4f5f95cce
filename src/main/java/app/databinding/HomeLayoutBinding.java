/*
 * Abstract base that exposes 25 views of a home layout as public final fields, which a concrete
 * binding fills through the constructor. It holds no variables and no binding logic, so all
 * rebinding behavior comes from ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeLayoutBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView actionText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView amountText;
    /**
     * CircleImageView, from the hdodenhof library, draws its image clipped to a circle.
     */
    public final CircleImageView avatarImage;
    public final ConstraintLayout containerLayout;
    public final ImageView coverImage;
    public final AppCompatTextView countText;
    public final LinearLayout contentLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView descriptionText;
    /**
     * Typed as a plain View, so any view class can serve as the divider.
     */
    public final View divider;
    /**
     * Declared as a plain TextView, as priceText is, while most other text fields are
     * AppCompatTextView.
     */
    public final TextView emptyText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView headerText;
    public final ImageView iconImage;
    public final SpinKitView loadingView;
    public final AppCompatTextView linkText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;
    public final TextView priceText;
    public final ScrollView scrollView;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView websiteText;

    /**
     * Arguments arrive in a fixed order that differs from the field order: priceText comes third
     * and titleText last. A subclass must pass its views in exactly this parameter order. Swapping
     * two arguments of the same type, such as two AppCompatTextViews, compiles but wires the wrong
     * view to the field. A null argument is stored as it is.
     */
    protected HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionText
        , AppCompatTextView addressText
        , TextView priceText
        , CircleImageView avatarImage
        , AppCompatTextView dateText
        , ImageView coverImage
        , LinearLayout contentLayout
        , AppCompatTextView statusText
        , AppCompatTextView countText
        , AppCompatTextView amountText
        , View divider
        , ScrollView scrollView
        , AppCompatTextView linkText
        , AppCompatTextView phoneText
        , AppCompatTextView nameText
        , AppCompatTextView websiteText
        , AppCompatTextView emailText
        , ImageView iconImage
        , AppCompatTextView headerText
        , AppCompatTextView footerText
        , TextView emptyText
        , AppCompatTextView descriptionText
        , ConstraintLayout containerLayout
        , SpinKitView loadingView
        , AppCompatTextView titleText
        ) {
        // The root and the local field count go to ViewDataBinding first, as Java requires before
        // any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.addressText = addressText;
        this.amountText = amountText;
        this.avatarImage = avatarImage;
        this.containerLayout = containerLayout;
        this.coverImage = coverImage;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.emptyText = emptyText;
        this.emailText = emailText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.loadingView = loadingView;
        this.linkText = linkText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.scrollView = scrollView;
        this.statusText = statusText;
        this.titleText = titleText;
        this.websiteText = websiteText;
    }
}
