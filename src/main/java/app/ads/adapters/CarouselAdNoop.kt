/*
 * Shared object that accepts an ad item and does nothing with it.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.ad_spaces.AdItemModel

internal object CarouselAdNoop : (AdItemModel) -> Unit {

	override fun invoke(it: AdItemModel) = onAdItemIgnored(it)

	private fun onAdItemIgnored(it: AdItemModel) = Unit
}
