/*
 * Abstract binding that combines a LottieAnimationView, a RecyclerView, a LinearLayout container,
 * an icon, a divider and a title TextView with four fields typed as other binding classes:
 * guidelineImages, section, imageText and homeTitle. A subclass constructor supplies every
 * reference once, and the public final fields let callers reach each nested binding's views
 * through it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBinding extends ViewDataBinding {

    public final LottieAnimationView animation;
    public final GuidelineImagesBinding guidelineImages;
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final AppCompatImageView icon;
    /**
     * Typed as a plain View, so only generic View methods apply without a cast.
     */
    public final View divider;
    public final SectionBinding section;
    public final NeedToPayLayoutBinding imageText;
    public final HomeTitleBinding homeTitle;
    public final TextView titleText;

    /**
     * The ten references follow the three base arguments in field order; the caller must pass them
     * in exactly this sequence.
     */
    protected LottieListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animation, GuidelineImagesBinding guidelineImages
            , LinearLayout container, RecyclerView recycler, AppCompatImageView icon
            , View divider, SectionBinding section, NeedToPayLayoutBinding imageText
            , HomeTitleBinding homeTitle, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.guidelineImages = guidelineImages;
        this.container = container;
        this.recycler = recycler;
        this.icon = icon;
        this.divider = divider;
        this.section = section;
        this.imageText = imageText;
        this.homeTitle = homeTitle;
        this.titleText = titleText;
    }

}
