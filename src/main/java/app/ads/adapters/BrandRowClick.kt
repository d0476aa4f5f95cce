/*
 * Forwards a brand tap, which may be null, with its index to the gateway's brand callback; nothing
 * happens if unset.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.brands.BrandModel

internal class BrandRowClick(private val gateway: Gateway) : (BrandModel?, Int) -> Unit {

	override fun invoke(model: BrandModel?, index: Int) = onBrandClick(model, index)

	private fun onBrandClick(model: BrandModel?, index: Int) = gateway.brandClick?.invoke(model, index).let { }
}
