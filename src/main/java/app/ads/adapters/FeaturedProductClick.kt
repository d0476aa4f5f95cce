/*
 * Forwards a tapped product to the gateway's product click callback; nothing happens when that
 * callback is unset.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.NewProductModel

internal class FeaturedProductClick(private val gateway: Gateway) : (NewProductModel) -> Unit {

	override fun invoke(item: NewProductModel) = onProductClick(item)

	private fun onProductClick(item: NewProductModel) = gateway.productClick?.invoke(item).let { }
}
