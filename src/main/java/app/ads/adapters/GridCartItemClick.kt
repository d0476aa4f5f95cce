/*
 * Forwards a tapped cart item to the gateway's cart item click callback, if set.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.CartItem

internal class GridCartItemClick(private val gateway: Gateway) : (CartItem) -> Unit {

	override fun invoke(item: CartItem) = onCartItemClick(item)

	private fun onCartItemClick(item: CartItem) = gateway.cartItemClick?.invoke(item).let { }
}
