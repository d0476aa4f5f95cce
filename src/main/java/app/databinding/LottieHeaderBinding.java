/*
 * Holds a Lottie animation view, an image, a subtitle text and a header typed as
 * GuidelineLabelsBinding rather than as a view, all set once by the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final GuidelineLabelsBinding header;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Each argument is stored unchanged; nothing here starts, stops or configures the animation.
     */
    protected LottieHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animation, GuidelineLabelsBinding header, AppCompatImageView image, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.header = header;
        this.image = image;
        this.subtitle = subtitle;
    }
}
