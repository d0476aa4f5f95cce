/*
 * Holds a plain image view and a rounded avatar view from one layout, both set once by the
 * protected constructor, so only a subclass can build it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RoundedImageView avatar;

    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, RoundedImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.avatar = avatar;
    }
}
