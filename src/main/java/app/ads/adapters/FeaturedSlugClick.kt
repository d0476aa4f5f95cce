/*
 * Passes a tapped slug to the gateway's slug callback, if set.
 */
package app.ads.adapters

internal class FeaturedSlugClick(private val gateway: Gateway) : (String) -> Unit {

	override fun invoke(slug: String) = gateway.slugClick?.invoke(slug).let { }
}
