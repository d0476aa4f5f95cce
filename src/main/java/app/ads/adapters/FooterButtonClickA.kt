/*
 * Ignores the clicked view and calls the gateway's footer button callback when it is set.
 */
package app.ads.adapters

import android.view.View

internal class FooterButtonClickA(private val gateway: Gateway) : (View) -> Unit {

	override fun invoke(it: View) = onViewClick(it)

	private fun onViewClick(it: View) = gateway.footerButtonClick?.invoke().let { }
}
