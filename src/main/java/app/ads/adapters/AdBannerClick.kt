/*
 * Records an ad click for the section and the ad's title, then hands the parsed action link to the
 * gateway's link callback when both exist.
 */
package app.ads.adapters

import android.net.Uri
import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import app.analytics.EventTracker

internal class AdBannerClick(
	private val section: String,
	private val gateway: Gateway,
) : (AdItemModel) -> Unit {

	override fun invoke(model: AdItemModel) = onAdClick(model)

	private fun onAdClick(model: AdItemModel) {
		EventTracker.trackAdsHsClick(section, model.title)
		model.actionLink?.let { gateway.adLinkClick?.invoke(Uri.parse(it)) }
	}
}
