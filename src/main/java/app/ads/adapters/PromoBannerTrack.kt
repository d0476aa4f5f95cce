/*
 * Shared object that records a banner impression from the ad's title only, with no section.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import app.analytics.EventTracker

internal object PromoBannerTrack : (AdItemModel) -> Unit {

	override fun invoke(it: AdItemModel) = onAdTitleTrack(it)

	private fun onAdTitleTrack(it: AdItemModel) = EventTracker.trackBannerImpression(it.title)
}
