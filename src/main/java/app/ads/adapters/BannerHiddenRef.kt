/*
 * Wraps the slider's hidden handler as a no-argument function value.
 */
package app.ads.adapters

import app.ads.adapters.Gateway.BannerSlider

internal class BannerHiddenRef(private val receiver: BannerSlider) : () -> Unit {

	override fun invoke() = receiver.handleOnHidden()
}
