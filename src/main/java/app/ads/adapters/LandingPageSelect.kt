/*
 * Forwards a selected landing page, which may be null, to the gateway's landing page callback;
 * nothing happens if unset.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.LandingPageModel

internal class LandingPageSelect(private val gateway: Gateway) : (LandingPageModel?) -> Unit {

	override fun invoke(model: LandingPageModel?) = onLandingPageSelected(model)

	private fun onLandingPageSelected(model: LandingPageModel?) = gateway.landingPageSelect?.invoke(model).let { }
}
