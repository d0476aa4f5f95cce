/*
 * Ignores the clicked view and calls the gateway's header callback when it is set.
 */
package app.ads.adapters

import android.view.View

internal class HeaderViewClick(private val gateway: Gateway) : (View) -> Unit {

	override fun invoke(it: View) = onViewClick(it)

	private fun onViewClick(it: View) = gateway.headerClick?.invoke().let { }
}
