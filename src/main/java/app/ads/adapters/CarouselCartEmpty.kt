/*
 * Calls the gateway's cart-empty callback, if one is set.
 */
package app.ads.adapters

internal class CarouselCartEmpty(private val gateway: Gateway) : () -> Unit {

	override fun invoke() = gateway.cartEmpty?.invoke().run { }
}
