/*
 * Records an impression for this ad type using the section and the ad's title; nothing else
 * happens on invoke.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import app.analytics.EventTracker

internal class AdCardTrack(private val section: String) : (AdItemModel) -> Unit {

	override fun invoke(model: AdItemModel) = onAdTrack(model)

	private fun onAdTrack(model: AdItemModel) = EventTracker.trackAdsHtcarImp(section, model.title)
}
