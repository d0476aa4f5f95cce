/*
 * Records a banner click by title alone, then hands the parsed action link to the gateway's link
 * callback when both exist.
 */
package app.ads.adapters

import android.net.Uri
import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import app.analytics.EventTracker

internal class PromoBannerClick(private val gateway: Gateway) : (AdItemModel) -> Unit {

	override fun invoke(it: AdItemModel) = onAdLinkClick(it)

	private fun onAdLinkClick(it: AdItemModel) {
		EventTracker.trackBannerClick(it.title)
		it.actionLink?.let { link -> gateway.adLinkClick?.invoke(Uri.parse(link)) }
	}
}
