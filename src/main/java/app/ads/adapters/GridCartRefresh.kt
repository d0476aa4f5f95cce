/*
 * Calls the gateway's cart refresh callback, if one is set.
 */
package app.ads.adapters

internal class GridCartRefresh(private val gateway: Gateway) : () -> Unit {

	override fun invoke() = gateway.cartRefresh?.invoke().run { }
}
