/*
 * Holds direct references to a thumbnail item's rounded image and its card layout, so callers
 * reach both views without id lookups; a subclass maps the layout and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemImagePreviewThumbnailBinding extends ViewDataBinding {
	public final RoundedImageView roundedImage;

	public final ConstraintLayout cardLayout;

	/**
	 * Only stores the two views after the base binding is set up, and binds no data itself.
	 */
	protected ItemImagePreviewThumbnailBinding(Object bindingComponent, View rootView, int localFieldCount,
			RoundedImageView roundedImage, ConstraintLayout cardLayout) {
		super(bindingComponent, rootView, localFieldCount);
		this.roundedImage = roundedImage;
		this.cardLayout = cardLayout;
	}
}
