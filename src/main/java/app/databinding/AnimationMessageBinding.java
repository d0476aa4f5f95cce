/*
 * Keeps references to a Lottie animation view and a message text view from one layout. It is an
 * abstract base whose subclass supplies both views through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AnimationMessageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    protected AnimationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.appcompat.widget.AppCompatTextView messageText
    ) {
        // The base state is set up before the two view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
