/*
 * Ignores the clicked view and calls the gateway's card view callback if one is set.
 */
package app.ads.adapters

import android.view.View

internal class TileViewClickB(private val gateway: Gateway) : (View) -> Unit {

	override fun invoke(it: View) = onViewClick(it)

	private fun onViewClick(it: View) = gateway.cardViewClick?.invoke().let { }
}
