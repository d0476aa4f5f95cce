/*
 * Forwards a selected cart item to the gateway's cart select callback, if one is set.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.CartItem

internal class FeaturedCartSelect(private val gateway: Gateway) : (CartItem) -> Unit {

	override fun invoke(item: CartItem) = onCartItemSelected(item)

	private fun onCartItemSelected(item: CartItem) = gateway.cartSelect?.invoke(item).let { }
}
