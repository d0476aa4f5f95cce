/*
 * Calls the gateway's cart update callback, if one is set.
 */
package app.ads.adapters

internal class FeaturedCartRefresh(private val gateway: Gateway) : () -> Unit {

	override fun invoke() = gateway.cartUpdate?.invoke().run { }
}
