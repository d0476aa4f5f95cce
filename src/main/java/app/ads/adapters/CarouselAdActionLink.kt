/*
 * Ignores the tapped ad and passes the section's own action link to the gateway callback; nothing
 * runs if either is null.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.ad_spaces.AdItemModel
import com.dorleza.customers.data.models.ad_spaces.AdSectionModel

internal class CarouselAdActionLink(
	private val section: AdSectionModel,
	private val gateway: Gateway,
) : (AdItemModel) -> Unit {

	override fun invoke(it: AdItemModel) = onAdActionClick(it)

	private fun onAdActionClick(it: AdItemModel) = section.actionLink?.let { gateway.actionLinkClick?.invoke(it) }.let { }
}
