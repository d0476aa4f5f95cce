/*
 * Abstract data-binding holder for an image view and a text view with one string variable. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * keeps both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderTrackingPreparedLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView title;
    @Bindable
    protected String mImageUrl;

    protected OrderTrackingPreparedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }
    public abstract void setImageUrl(@Nullable String imageUrl);
}
