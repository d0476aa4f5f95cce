/*
 * Wraps the slider's visible handler as a no-argument function value.
 */
package app.ads.adapters

import app.ads.adapters.Gateway.BannerSlider

internal class BannerVisibleRef(private val receiver: BannerSlider) : () -> Unit {

	override fun invoke() = receiver.handleOnVisible()
}
