/*
 * Base binding for an offer item layout that exposes its MediaView to callers and declares no data
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.custom.MediaView;

public abstract class ItemDorlezaOfferBinding extends ViewDataBinding {
	public final MediaView mediaView;

	protected ItemDorlezaOfferBinding(Object bindingComponent, View rootView, int localFieldCount,
			MediaView mediaView) {
		super(bindingComponent, rootView, localFieldCount);
		this.mediaView = mediaView;
	}
}
