/*
 * Forwards an opened cart item to the gateway's cart item click callback, if set.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.CartItem

internal class FeaturedCartOpen(private val gateway: Gateway) : (CartItem) -> Unit {

	override fun invoke(item: CartItem) = onCartItemOpen(item)

	private fun onCartItemOpen(item: CartItem) = gateway.cartItemClick?.invoke(item).let { }
}
