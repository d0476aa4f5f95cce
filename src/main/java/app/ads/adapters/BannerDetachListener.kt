/*
 * On the first detach it unregisters itself, cancels the slider's auto-play job and then stops
 * auto-play; attach events are ignored.
 */
package app.ads.adapters

import android.view.View
import app.ads.adapters.Gateway.BannerSlider

internal class BannerDetachListener(
	private val view: View,
	private val slider: BannerSlider,
) : View.OnAttachStateChangeListener {

	override fun onViewAttachedToWindow(v: View) = Unit

	override fun onViewDetachedFromWindow(v: View) {
		view.removeOnAttachStateChangeListener(this)
		slider.autoPlayJob.cancel()
		slider.stopAutoPlay()
	}
}
