/*
 * Wraps one banner image view and the WafferBanner to show in it. The banner is supplied through
 * the abstract setBanner.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.WafferBanner;

public abstract class WafferBannerBinding extends ViewDataBinding {
    public final ImageView bannerImage;
    protected WafferBanner banner;

    protected WafferBannerBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.bannerImage = imageView;
    }

    /**
     * Abstract. The subclass stores the banner and updates bannerImage from it.
     */
    public abstract void setBanner(WafferBanner banner);

}
