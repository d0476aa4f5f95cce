/*
 * Forwards a selected product to the gateway's product select callback; nothing happens when that
 * callback is unset.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.NewProductModel

internal class GridProductSelect(private val gateway: Gateway) : (NewProductModel) -> Unit {

	override fun invoke(item: NewProductModel) = onProductSelected(item)

	private fun onProductSelected(item: NewProductModel) = gateway.productSelect?.invoke(item).let { }
}
