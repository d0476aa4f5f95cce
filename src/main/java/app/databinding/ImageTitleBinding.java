/*
 * Exposes an image and a title view and declares an image URL variable whose abstract setter the
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTitleBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleView;

    protected String imageUrl;

    protected ImageTitleBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
    /**
     * The subclass implementation decides how the URL reaches imageView.
     */
    public abstract void setImageUrl(String imageUrl);
}
