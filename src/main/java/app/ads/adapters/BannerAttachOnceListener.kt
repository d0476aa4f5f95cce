/*
 * On the first attach it unregisters itself before telling the slider it is visible, so each
 * registration fires once; detach does nothing.
 */
package app.ads.adapters

import android.view.View
import app.ads.adapters.Gateway.BannerSlider

internal class BannerAttachOnceListener(
	private val view: View,
	private val slider: BannerSlider,
) : View.OnAttachStateChangeListener {

	override fun onViewAttachedToWindow(v: View) {
		view.removeOnAttachStateChangeListener(this)
		slider.handleOnVisible()
	}

	override fun onViewDetachedFromWindow(v: View) = Unit
}
